package app.handlers;

import android.app.Activity;

import com.lanviria.kirimaja.Controller.DroppointEditActivity;

import java.io.IOException;
import java.net.HttpURLConnection;

import app.base.ApiActivity;
import f.c0;
import f.d_2;
import f.e_2;
import f.t;

/**
 * Handles the response to saving a drop point.
 */
public class DroppointEditCallback implements e_2 {
    public final DroppointEditActivity activity;

    public DroppointEditCallback(DroppointEditActivity activity){
        this.activity = activity;
    }

    @Override
    public void b(d_2 httpRequest, final IOException e) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.showSnackbar("Server sedang error. silahkan coba lagi");
            }
        });
    }

    @Override
    public void a(d_2 httpRequest, c0 httpResponse) {
        // The body is read for every status, before the status is checked.
        String strResponse = httpResponse.h.H();
        t mediaType = ApiActivity.jsonMediaType;
        // Only 201 counts as success. RESULT_OK is returned to the launching activity before this
        // screen finishes, so any other 2xx status falls to the error branch.
        if (httpResponse.d_4 == HttpURLConnection.HTTP_CREATED) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }
            });
        } else if (httpResponse.d_4 == HttpURLConnection.HTTP_UNAUTHORIZED) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.logoutSessionExpired();
                }
            });
        } else {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.showSnackbar("Server error, silahkan coba lagi");
                }
            });
        }
    }
}
