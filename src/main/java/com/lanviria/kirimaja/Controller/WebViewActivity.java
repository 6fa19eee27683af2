/*
 * Loads the url passed in the intent extras into a WebView under a toolbar titled from the title
 * extra, with a progress dialog shown until the page client closes it. Both clients receive the
 * activity and are attached before loadUrl, so they see the first load.
 */
package com.lanviria.kirimaja.Controller;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.base.ApiActivity;
import app.handlers.WebViewConsoleClient;
import app.handlers.WebViewPageClient;

import com.lanviria.kirimaja.R;

/**
 * Shows a help, terms or banner page in a WebView, with the title and url given as extras.
 */
public class WebViewActivity extends ApiActivity {

    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.webView) public WebView webView;
    public ProgressDialog progressDialog;
    public String title, url;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this, getWindow().getDecorView());

        // getStringExtra returns null for an absent extra, so both fields may be null.
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");

        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // WebViewPageClient dismisses this dialog, so it must exist before the page loads.
        progressDialog = ProgressDialog.show(WebViewActivity.this, null, "Loading ...", true, true);

        // Overview mode together with a wide viewport fits the page to the screen width. Built-in
        // zoom allows pinch zoom while setDisplayZoomControls(false) hides the on-screen buttons.
        WebSettings webSettings = webView.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);

        webView.setWebViewClient(new WebViewPageClient(this));
        webView.setWebChromeClient(new WebViewConsoleClient(this));
        webView.loadUrl(url);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow acts like back; returning true marks the navigation as handled.
        onBackPressed();
        return true;
    }
}
