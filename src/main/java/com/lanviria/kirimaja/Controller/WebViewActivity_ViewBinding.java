/*
 * Assigns the web screen's toolbar and `WebView` from the layout by id, throwing if either is
 * missing. `unbind` leaves both references in place.
 */
package com.lanviria.kirimaja.Controller;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.lanviria.kirimaja.R;

public class WebViewActivity_ViewBinding implements Unbinder {


  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'",
        Toolbar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'",
        WebView.class);
  }

  @Override
  public void unbind() {
  }
}
