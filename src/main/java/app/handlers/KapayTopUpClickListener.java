/*
 * Opens WebViewActivity with a fixed top-up page address and the title "TopUp KA Dompet", leaving
 * the wallet details screen on the back stack beneath it.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.lanviria.kirimaja.Controller.KapayDetailsActivity;
import com.lanviria.kirimaja.Controller.WebViewActivity;

public class KapayTopUpClickListener implements View.OnClickListener {

    public final KapayDetailsActivity activity;

    public KapayTopUpClickListener(KapayDetailsActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity.getApplicationContext(), WebViewActivity.class);
        intent.putExtra("title", "TopUp KA Dompet");
        intent.putExtra("url", "https://kaspro.id/topup");
        activity.startActivity(intent);
    }
}
