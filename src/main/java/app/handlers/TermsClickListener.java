/*
 * Opens WebViewActivity with a fixed title and the terms page from ApiActivity.tocUrl when the
 * view in RegisterActivity is clicked. RegisterActivity is not finished, so it stays underneath in
 * the back stack.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.lanviria.kirimaja.Controller.RegisterActivity;
import com.lanviria.kirimaja.Controller.WebViewActivity;

import app.base.ApiActivity;

public class TermsClickListener implements View.OnClickListener {

    private final RegisterActivity activity;

    public TermsClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // open webview
        Intent webViewIntent = new Intent(this.activity.getApplicationContext(), WebViewActivity.class);
        webViewIntent.putExtra("title", "Syarat & ketentuan");
        webViewIntent.putExtra("url", ApiActivity.tocUrl);
        activity.startActivity(webViewIntent);
    }
}
