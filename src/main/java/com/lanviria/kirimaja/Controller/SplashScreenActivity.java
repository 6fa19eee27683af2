/*
 * Runs at launch. onCreate records any dynamic-link campaign code, then either blocks the app when
 * CameraUtils.isBlocked() returns true or asks the server whether this app version must update.
 * The version check posts the platform and version to appCheckUrl through httpClient. Every
 * outcome, whether success, a non-200 status or a network failure, returns to the UI thread and
 * calls showNextScreen. That method reads the forceUpdate and updateMessage fields set from the
 * response and then does one of three things: shows a non-cancellable update dialog, shows the
 * block dialog, or after two seconds hands control to NavigateRunnable with the stored
 * welcome-screen flag.
 */
package com.lanviria.kirimaja.Controller;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import app.base.ApiActivity;
import app.base.ExitDialogListener;
import app.base.NavigateRunnable;
import app.handlers.ExitAppClickListener;
import app.handlers.ExitAppDialogClickListener;

import app.media.CameraUtils;

import com.lanviria.kirimaja.R;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashScreenActivity extends ApiActivity {

    /**
     * Set only when the version response carries force_update. It stays false after a non-200
     * status or a network failure, so in those cases the app goes on normally.
     */
    public boolean forceUpdate = false;
    public String updateMessage = "";

    /**
     * showNextScreen stores the dialog builder, the inflater and the inflated view on the activity
     * while it builds the update dialog.
     */
    public AlertDialog.Builder alertBuilder;
    public LayoutInflater inflater;
    public View dialogView;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView adds content, otherwise Android
        // rejects the request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_splash_screen);

        securePrefs.getBoolean("KIRIMAJA_LOGIN", false);
        securePrefs.getBoolean("KIRIMAJA_WELCOMESCREEN", false);

        // This only starts the dynamic-link lookup. Its success listener writes the campaign code
        // later on the UI thread, after the rest of onCreate has run.
        final Intent intent = getIntent();
        if (intent != null) {
            handleCampaignIntent(intent);
        }

        if( CameraUtils.isBlocked() ) {
            // Reset stored preferences and block the app with an exit dialog
            SharedPreferences.Editor editor = securePrefs.edit();
            // clear followed by commit wipes every stored key synchronously. The same editor is
            // then reused to set the welcome-screen flag, so that flag is written again after the
            // reset.
            editor.clear();
            editor.commit();

            editor.putBoolean("KIRIMAJA_WELCOMESCREEN", true);
            editor.apply();

            final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            // decryptText produces the title, message and button text from stored blobs and
            // encryptionPassword. The neutral button, handled by ExitAppClickListener, is the
            // dialog's only button.
            alertDialog.setTitle(decryptText(encryptedBlobR, encryptionPassword));
            alertDialog.setMessage(decryptText(encryptedBlobS, encryptionPassword));
            alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL,
                    decryptText(encryptedBlobT,
                    encryptionPassword), new ExitAppClickListener(this));
            alertDialog.show();
        } else {

            try {
                // Reached only when the app is not blocked. showNextScreen is called later, from
                // the request callback rather than from here.
                checkAppVersion();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a JSON body with platform "android" and version "1.4.7", posts it through postRequest
     * to appCheckUrl and enqueues the call. The method therefore returns at once, and the callback
     * runs on an OkHttp worker thread.
     */
    public final void checkAppVersion() throws JSONException {
        JSONObject obj = new JSONObject();
        obj.put("platform", "android");
        obj.put("version", "1.4.7");

        Request req = postRequest(
                obj,
                appCheckUrl
        );

        final Call request = httpClient.newCall(req);

        final Callback httpCallback = new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String res = response.body().string();
                int code = response.code();

                // Any status other than 200 skips parsing and keeps the current forceUpdate value;
                // a 500 reply, for example, still moves on to the next screen.
                if (code == 200) {

                    JSONObject obj = null;
                    try {
                        obj = new JSONObject(res);

                        // Both fields are set only when the key exists, and invalid JSON, caught
                        // below, leaves both unchanged. If a reply has force_update but no
                        // message, getString throws after forceUpdate has already been assigned,
                        // and updateMessage keeps its empty default.
                        if (obj.has("force_update")) {
                            forceUpdate = obj.getBoolean("force_update");
                            updateMessage = obj.getString("message");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Dialogs and views must be touched on the UI thread, so every branch posts
                    // showNextScreen through runOnUiThread instead of calling it from the worker
                    // thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showNextScreen(SplashScreenActivity.this);
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showNextScreen(SplashScreenActivity.this);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showNextScreen(SplashScreenActivity.this);
                    }
                });
            }
        };

        request.enqueue(httpCallback);
    }

    /**
     * Works only through the fields of the activity it is passed. It must run on the UI thread,
     * because it builds dialogs and creates a Handler on the current thread's looper.
     */
    public static void showNextScreen(SplashScreenActivity splashScreenActivity) {

        if (splashScreenActivity.forceUpdate) {
            final String message = splashScreenActivity.updateMessage;

            splashScreenActivity.alertBuilder = new AlertDialog.Builder(splashScreenActivity);
            splashScreenActivity.inflater = splashScreenActivity.getLayoutInflater();
            splashScreenActivity.dialogView = splashScreenActivity.inflater.inflate(R.layout.dialog_force_update, null);

            splashScreenActivity.alertBuilder.setView(splashScreenActivity.dialogView);
            // The dialog is not cancellable, so back presses and outside taps do not dismiss it.
            // The Tutup button, handled by ExitAppDialogClickListener, is its only button.
            splashScreenActivity.alertBuilder.setCancelable(false);

            TextView tvDescription = splashScreenActivity.dialogView.findViewById(R.id.tvDescription);
            tvDescription.setText(message);

            splashScreenActivity.alertBuilder.setNegativeButton("Tutup", new ExitAppDialogClickListener(splashScreenActivity));

            splashScreenActivity.alertBuilder.show();
        } else {
            // The block check runs again here, after the network round trip. The reset and the
            // dialog match those in onCreate, except that the button uses ExitDialogListener
            // instead of ExitAppClickListener.
            if (CameraUtils.isBlocked()) {
                // Reset stored preferences and block the app with an exit dialog
                SharedPreferences.Editor editor = splashScreenActivity.securePrefs.edit();
                editor.clear();
                editor.commit();

                editor.putBoolean("KIRIMAJA_WELCOMESCREEN", true);
                editor.apply();

                final AlertDialog alertDialog = new AlertDialog.Builder(splashScreenActivity).create();
                alertDialog.setTitle(decryptText(encryptedBlobR, encryptionPassword));
                alertDialog.setMessage(decryptText(encryptedBlobS, encryptionPassword));
                alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL,
                        decryptText(encryptedBlobT,
                        encryptionPassword), new ExitDialogListener(splashScreenActivity));
                alertDialog.show();
            } else {
                // The welcome flag is read now, not when the runnable fires. NavigateRunnable
                // receives it after a 2000 ms delay on the UI thread's Handler.
                boolean isWelcomeScreen = splashScreenActivity.securePrefs.getBoolean("KIRIMAJA_WELCOMESCREEN", false);
                (new Handler()).postDelayed(new NavigateRunnable(splashScreenActivity, isWelcomeScreen), 2000L);
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            handleCampaignIntent(intent);
        }
    }

    /**
     * Asks FirebaseDynamicLinks to resolve any link carried by the intent. Both listeners are
     * registered with this activity, so they are removed when the activity stops.
     */
    public final void handleCampaignIntent(Intent intent) {
        FirebaseDynamicLinks
                .getInstance()
                .getDynamicLink(intent)
                .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        Uri deepLink = null;

                        if (pendingDynamicLinkData != null) {
                            deepLink = pendingDynamicLinkData.getLink();

                            // The last path segment of the link is stored as the campaign code
                            if (deepLink != null) {
                                // A link whose path is /promo/ABC gives "ABC". A link with no path
                                // gives null, and putString with a null value removes the stored
                                // key.
                                String campaignCode = deepLink.getLastPathSegment();

                                SharedPreferences.Editor editor = securePrefs.edit();
                                editor.putString("KIRIMAJA_CAMPAIGN", campaignCode);
                                editor.apply();
                            }
                        }
                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        // On failure nothing is written, so any campaign code stored earlier is
                        // kept.
                        e.getMessage();
                    }
                });
    }
}
