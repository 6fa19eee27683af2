package app.handlers;

import android.app.Activity;

import com.lanviria.kirimaja.Controller.ChooseSohibActivity;

import java.io.IOException;

import app.base.ApiActivity;
import f.c0;
import f.d_2;
import f.e_2;
import f.t;

/**
 * Closes the sohib screen with RESULT_OK on 201. 401 logs out, and everything else, 200 included,
 * shows the generic error.
 */
public class ChooseSohibCallback implements e_2
{
    private final ChooseSohibActivity activity;

    public ChooseSohibCallback(ChooseSohibActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void b(d_2 req, IOException error)
    {
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.showSnackbar("Server sedang error. silahkan coba lagi");
            }
        });
    }

    @Override
    public void a(d_2 req, final c0 res) {
        // The text is read before the status is checked, for every value.
        String json = res.h.H();

        t type = ApiActivity.jsonMediaType;

        int statusCode = res.d_4;

        if (statusCode == 201)
        {

            this.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    activity.progressDialog.dismiss();
                    // setResult comes before finish() so the caller receives RESULT_OK.
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }
            });
        }
        else if (statusCode == 401)
        {
            this.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();
                    activity.logoutSessionExpired();
                }
            });
        }
        else
        {
            this.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.progressDialog.dismiss();
                    activity.showSnackbar("Server error, silahkan coba lagi");
                }
            });
        }
    }
}
