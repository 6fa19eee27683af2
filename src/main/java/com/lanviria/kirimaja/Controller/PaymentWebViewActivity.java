/*
 * Shows a page in a WebView, taking the title and URL from the intent. A Bearer token header is
 * added only when the URL has the same scheme, host and port as the checkout or pay base URL. A
 * progress dialog opens before the load, and WebClient dismisses it when a page finishes, when a
 * load error occurs or when a link is intercepted. When a page asks for a file, onShowFileChooser
 * stores the WebView's callback in filePathCallback and starts a picker with request code 100.
 * onActivityResult then answers that callback and clears it. The close menu item restarts
 * MyBookingSubConsoleActivity in a fresh task.
 */
package com.lanviria.kirimaja.Controller;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.base.ApiActivity;

import com.lanviria.kirimaja.R;

import java.util.HashMap;
import java.util.Map;

public class PaymentWebViewActivity extends ApiActivity {

    public ProgressDialog progressDialog;
    public String title, url, token;
    public WebView webView;
    /**
     * Holds the pending file-chooser callback between onShowFileChooser and onActivityResult; the
     * WebView waits for each callback to be answered once.
     */
    public ValueCallback<Uri[]> filePathCallback;

    @BindView(R.id.toolbar) public Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        ButterKnife.bind(this, getWindow().getDecorView());
        // The WebView is looked up here by hand; the generated binding sets only the toolbar.
        webView = findViewById(R.id.webView);

        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        url = intent.getStringExtra("url");

        toolbar.setTitle(title);
        setSupportActionBar(toolbar);

        token = sharedPreferences.getString("KIRIMAJA_TOKEN", "");

        Map<String, String> headerMap = new HashMap<String, String>();
        // The wallet screen's pay URL, for example, matches the pay base origin, so the saved
        // token is sent as "Bearer " plus the token.
        if (isPaymentUrl(url)) {
            headerMap.put("Authorization", new StringBuilder().append("Bearer ").append(token).toString());
        }
        headerMap.put("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,*/*;q=0.8");
        headerMap.put("Accept-Encoding", "gzip, deflate, sdch");
        headerMap.put("Connection", "keep-alive");

        // Unlike the wallet screen, this dialog is cancelable, so the back key can close it.
        progressDialog = ProgressDialog.show(PaymentWebViewActivity.this, null,"Loading ...", true, true);
        progressDialog.show();

        WebSettings webSettings = webView.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);

        webView.setWebViewClient(new WebClient());
        // The custom headers apply only to this first load; later navigations go through
        // shouldOverrideUrlLoading, which calls loadUrl without them.
        webView.loadUrl(url, headerMap);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> ValueCallback, FileChooserParams fileChooserParams) {
                // Any earlier chooser that is still pending is answered with null (cancelled)
                // before it is replaced, so the page it came from is not left waiting.
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                    filePathCallback = null;
                }
                filePathCallback = ValueCallback;

                Intent intent = fileChooserParams.createIntent();
                try {
                    // Request code 100 must match the check in onActivityResult, or the result
                    // will never reach filePathCallback.
                    startActivityForResult(intent, 100);
                } catch (ActivityNotFoundException e) {
                    filePathCallback = null;
                    Toast.makeText(getApplicationContext(), "Cannot Open File Chooser", Toast.LENGTH_LONG).show();
                    // The callback is cleared, and false tells the WebView that no chooser was
                    // shown.
                    return false;
                }
                return true;
            }
        });
    }

    private boolean isPaymentUrl(String target) {
        if (target == null) {
            return false;
        }
        Uri uri = Uri.parse(target);
        return matchesOrigin(uri, paymentCheckoutUrl) || matchesOrigin(uri, paymentPayUrl);
    }

    private static boolean matchesOrigin(Uri uri, String base) {
        // A null base, or a relative or malformed URL with no scheme or host, counts as no match,
        // so no Authorization header is added.
        if (base == null || uri.getHost() == null || uri.getScheme() == null) {
            return false;
        }
        Uri baseUri = Uri.parse(base);
        return uri.getScheme().equalsIgnoreCase(baseUri.getScheme())
                && uri.getHost().equalsIgnoreCase(baseUri.getHost())
                && uri.getPort() == baseUri.getPort();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 100) {
            // A result that arrives after the callback has been cleared is ignored, so no callback
            // is answered twice.
            if (filePathCallback == null) {
                return;
            }
            // parseResult turns the picker result into the Uri array the page expects (null when
            // nothing was picked), and the field is cleared right after.
            filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            filePathCallback = null;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.close, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The cancel item starts MyBookingSubConsoleActivity with NEW_TASK and CLEAR_TASK, which
        // removes the payment screens from the back stack, then finishes this activity.
        if (item.getItemId() == R.id.cancel) {
            Intent intent = new Intent(getApplicationContext(), MyBookingSubConsoleActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
        // Every item, including cancel, is still passed to the superclass.
        return super.onOptionsItemSelected(item);
    }


    private class WebClient extends WebViewClient {
        /**
         * Page starts do nothing, so the dialog does not open again for later pages once it has
         * been dismissed.
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressDialog.dismiss();
        }

        /**
         * Every navigation is loaded into this same WebView, and returning true stops the default
         * handling; the dialog is dismissed first.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view_, String url) {
            progressDialog.dismiss();
            view_.loadUrl(url);
            return true;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            progressDialog.dismiss();
            super.onReceivedError(view, request, error);
        }
    }
}
