/*
 * Opens WebViewActivity with a fixed title and the wallet terms address from
 * ApiActivity.tocWalletUrl when the view in KapayRegisterActivity is clicked. It starts the page
 * without waiting for a result.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.lanviria.kirimaja.Controller.KapayRegisterActivity;
import com.lanviria.kirimaja.Controller.WebViewActivity;

import app.base.ApiActivity;

public class KapayTermsClickListener implements View.OnClickListener {
    private final KapayRegisterActivity activity;

    public KapayTermsClickListener(KapayRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent webViewIntent = new Intent(this.activity.getApplicationContext(), WebViewActivity.class);
        webViewIntent.putExtra("title", "Syarat dan Ketentuan ExampleShip Dompet");
        webViewIntent.putExtra("url", ApiActivity.tocWalletUrl);
        this.activity.startActivity(webViewIntent);
    }
}
