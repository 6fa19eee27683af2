package com.lanviria.kirimaja.Controller;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import c.b.a_2;

import com.lanviria.kirimaja.R;

public class WebViewActivity_ViewBinding implements Unbinder {


  /**
   * Sets toolbar and webView on the target, so both ids must exist in the inflated layout.
   */
  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    target.toolbar = a_2.b(source, R.id.toolbar, "field 'toolbar'",
        Toolbar.class);
    target.webView = a_2.b(source, R.id.webView, "field 'webView'",
        WebView.class);
  }

  /**
   * Nothing is released or cleared on unbind.
   */
  @Override
  public void a() {
  }
}
