/*
 * OkHttp callback for the sub-console upgrade request sent from the terms screen. On 200 or 201
 * the body is mapped to a Profile with the activity's jsonMapper. When the profile has a full
 * name, the name, branch code, address, phone, email and user type are saved to securePrefs, and a
 * non-cancelable dialog is shown whose close button opens HomeActivity and finishes the terms
 * screen. A body without a full name shows a generic snackbar, other statuses show the server's
 * message, and network failures show a retry snackbar.
 */
package app.handlers;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import com.lanviria.kirimaja.Controller.HomeActivity;
import com.lanviria.kirimaja.Controller.SubconsoleTermsActivity;
import com.lanviria.kirimaja.Model.Profile;
import com.lanviria.kirimaja.R;

import java.io.IOException;
import java.net.HttpURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public class SubconsoleRegisterCallback implements okhttp3.Callback {

    public final SubconsoleTermsActivity activity;

    public SubconsoleRegisterCallback(SubconsoleTermsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(okhttp3.Call request, IOException e) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.showSnackbar("Gagal daftar, silahkan coba lagi");
            }
        });
    }

    @Override
    public void onResponse(okhttp3.Call request, okhttp3.Response response) throws IOException {
        String responseData;
        // Kept as the snackbar text when an error body is not JSON or has no message key.
        String message = "Unknown Error";
        JSONObject jsonObject;
        Profile profile;
        SharedPreferences.Editor editor;

        if (response.code() == HttpURLConnection.HTTP_OK || response.code() == HttpURLConnection.HTTP_CREATED) {
            responseData = response.body().string();
            boolean isProfileUpdated = false;
            try {
                jsonObject = new JSONObject(responseData);
                profile = new Profile();
                profile = activity.jsonMapper.fromJson(jsonObject.toString(), Profile.class);
                // A non-null full name is the only success test, so a 200 body that maps to an
                // empty Profile counts as failure.
                if (profile.getFullname() != null) {
                    isProfileUpdated = true;
                    // The preferences are written on the callback thread before the dialog
                    // appears; apply updates memory at once and disk asynchronously.
                    editor = activity.securePrefs.edit();
                    editor.putString("KIRIMAJA_USERNAME", profile.getFullname());
                    editor.putString("KIRIMAJA_USERBRANCH", profile.getCity_code());
                    editor.putString("KIRIMAJA_USERADDRESS", profile.getAddress());
                    editor.putString("KIRIMAJA_USERPHONE", profile.getPhone());
                    editor.putString("KIRIMAJA_USEREMAIL", profile.getEmail());
                    // Overwrites the stored user type with the one returned by the server.
                    editor.putString("KIRIMAJA_USERTYPE", profile.getUser_type());
                    editor.apply();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            final boolean finalIsProfileUpdated = isProfileUpdated;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (finalIsProfileUpdated) {
                        activity.dialogBuilder = new AlertDialog.Builder(activity);
                        activity.layoutInflater = activity.getLayoutInflater();
                        // The dialog view is inflated with a null parent, so it is attached only
                        // through setView.
                        activity.rootView = activity.layoutInflater.inflate(R.layout.dialog_upgrade_subcon, null);

                        activity.dialogBuilder.setView(activity.rootView);

                        // Because the dialog is not cancelable, Back or a tap outside cannot close
                        // it, and the close button is the only way out.
                        activity.dialogBuilder.setCancelable(false);
                        activity.dialogBuilder.setNegativeButton("Tutup", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                activity.startActivity(new Intent(activity.getApplicationContext(), HomeActivity.class));
                                // Finishing removes the terms screen from the back stack, so Back
                                // from home does not return to it.
                                activity.finish();
                            }
                        });

                        activity.dialogBuilder.show();
                    }
                    else activity.showSnackbar("Ada kesalahan, mohon coba beberapa saat lagi");
                }
            });
        } else {
            responseData = response.body().string();
            try {
                jsonObject = new JSONObject(responseData);
                message = jsonObject.getString("message");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String finalMessage = message;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.showSnackbar(finalMessage);
                }
            });
        }
    }
}
