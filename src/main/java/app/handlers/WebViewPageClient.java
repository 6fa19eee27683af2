/*
 * Drives WebViewActivity's progress dialog from page events and lets the WebView load every URL
 * itself.
 */
package app.handlers;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanviria.kirimaja.Controller.WebViewActivity;

import app.base.ApiActivity;

public class WebViewPageClient extends WebViewClient {
    private final WebViewActivity activity;

    public WebViewPageClient(WebViewActivity activity){
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String all = "";
        all+="shouldOverrideUrlLoading = "+request.getUrl();
        // Returning false keeps every navigation inside this WebView instead of handing it to
        // another app.
        return false;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.progressDialog.dismiss();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The dialog is dismissed as soon as a page starts, so it disappears before the content
        // finishes; onPageFinished dismisses it again.
        activity.progressDialog.dismiss();
    }
}
