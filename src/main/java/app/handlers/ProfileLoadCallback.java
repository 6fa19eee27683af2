/*
 * Handles the profile request for the update profile screen and fills that screen from the result.
 * For status 200 the body is parsed into the activity's Profile with Gson. All UI changes then run
 * on the UI thread, where the user type spinner, the two photos loaded with the auth token, the
 * text fields and the edit and save listeners are set up. A 401 ends the expired session, and any
 * other status or a network failure closes the progress dialog and shows a message.
 */
package app.handlers;

import android.widget.ArrayAdapter;

import com.lanviria.kirimaja.Controller.UpdateProfileActivity;
import com.lanviria.kirimaja.Model.Profile;
import com.lanviria.kirimaja.Model.TypeUser;

import app.base.ApiActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import common.util.StringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileLoadCallback implements okhttp3.Callback {
    private final UpdateProfileActivity activity;


    public ProfileLoadCallback(UpdateProfileActivity activity){
        this.activity = activity;
    }

    @Override
    public void onFailure(okhttp3.Call request, IOException e) {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.progressDialog.dismiss();
                activity.showSnackbar("Server Error");
            }
        });
    }

    @Override
    public void onResponse(okhttp3.Call request, okhttp3.Response response) throws IOException {
        // The body is read before the status switch, so it is consumed for every status even
        // though only 200 uses it.
        String body = response.body().string();

        switch (response.code()) {
            case 200:
                // If the body is not JSON, profile keeps its previous value, and a failure
                // message is shown instead of the UI block below.
                try {
                    // The text is parsed as JSON first, so malformed text fails here with
                    // JSONException before Gson maps the re-serialised object into Profile fields.
                    JSONObject object = new JSONObject(body);
                    object.toString();
                    activity.profile = new Profile();
                    activity.profile = activity.gson.fromJson(object.toString(), Profile.class);

                } catch (JSONException e) {
                    e.printStackTrace();
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            activity.progressDialog.dismiss();
                            activity.showSnackbar("Gagal mendapatkan data profile");
                        }
                    });
                    return;
                }

                // This block runs only after parsing succeeded, so profile is already set when the
                // UI reads it.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.progressDialog.dismiss();
                        // With no disk cache and skipMemoryCache, both photos are fetched from the
                        // server each time this screen is filled.
                        DiskCacheStrategy cacheStrategy = DiskCacheStrategy.NONE;
                        activity.userType = activity.profile.getUser_type();
                        activity.cityCode = activity.profile.getCity_code();
                        List<TypeUser> typeUsers = new ArrayList<>();
                        // The spinner offers two types in a fixed order: index 0 is user and index
                        // 1 is subconsole, so a profile of type subconsole selects index 1.
                        TypeUser userAgent = new TypeUser("user", "Sohib (Agen)");
                        TypeUser userSubConsole = new TypeUser("subconsole", "Sohib & Sub-Console");
                        typeUsers.add(userAgent);
                        typeUsers.add(userSubConsole);


                        // ArrayAdapter renders each TypeUser with its toString in the spinner
                        // rows.
                        ArrayAdapter<TypeUser> userTypeAdapter = new ArrayAdapter<TypeUser>(activity.context, android.R.layout.simple_spinner_item, typeUsers);

                        userTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                        activity.spUserAgent.setAdapter(userTypeAdapter);

                        // Picks the index whose code equals the profile's user type. userType must
                        // be non-null, and with no match userTypeIndex keeps its earlier value.
                        for (int i = 0; i < typeUsers.size(); i++) {
                            if (activity.userType.equals(typeUsers.get(i).getCode())) {
                                activity.userTypeIndex = i;
                            }
                        }

                        activity.spUserAgent.setSelection(activity.userTypeIndex);

                        // Card and selfie are each fetched only when a URL is present, with the
                        // session token sent as the header value "Bearer " + authToken.
                        if (activity.profile.getCard() != null) {

                            String url = activity.profile.getCard();
                            LazyHeaders.Builder builder = new LazyHeaders.Builder();
                            builder.addHeader("Authorization", StringUtils.builder("Bearer ").append(activity.authToken).toString());
                            LazyHeaders headers = builder.build();

                            // GlideUrl attaches the headers to the image request; the card image
                            // goes into photo1.
                            GlideUrl glideUrl = new GlideUrl(url, headers);

                            Glide.with(activity).load(glideUrl).diskCacheStrategy(cacheStrategy).skipMemoryCache(true).into(activity.photo1);

                        }

                        if (activity.profile.getSelfie() != null) {

                            String url = activity.profile.getSelfie();
                            LazyHeaders.Builder builder = new LazyHeaders.Builder();
                            builder.addHeader("Authorization", StringUtils.builder("Bearer ").append(activity.authToken).toString());
                            LazyHeaders headers = builder.build();

                            GlideUrl glideUrl = new GlideUrl(url, headers);

                            // The selfie goes into photo2 with the same headers and caching.
                            Glide.with(activity).load(glideUrl).diskCacheStrategy(cacheStrategy).skipMemoryCache(true).into(activity.photo2);

                        }
                        activity.edName.setText(activity.profile.getFullname());
                        activity.edPhone.setText(activity.profile.getPhone());
                        activity.edAddress.setText(activity.profile.getAddress());
                        // District, city and province are joined with commas into one field, for
                        // example "a, b, c"; by string concatenation, a null part appears as the
                        // text null.
                        activity.edKecamatan.setText(activity.profile.getKecamatan() + ", " + activity.profile.getKota() + ", " + activity.profile.getProvinsi());
                        activity.edNpwp.setText(activity.profile.getNpwp());
                        // A customer profile has its address, district and tax number fields
                        // cleared after they were filled, so those fields show empty for
                        // customers.
                        if (activity.profile.getUser_type().equals("customer")) {

                            activity.edAddress.setText("");
                            activity.edKecamatan.setText("");
                            activity.edNpwp.setText("");

                        }
                        activity.edNpwp.getRawText();

                        // Listeners are attached here, after a successful load with the profile
                        // already applied, to the district field, the save button and both photo
                        // areas.
                        activity.edKecamatan.setOnClickListener(new DestinationOpenClickListener(activity));
                        activity.btnSubmit.setOnClickListener(new SaveProfileClickListener(activity));
                        activity.constraintPhoto1.setOnClickListener(new KtpPhotoClickListener(activity));
                        activity.constraintPhoto2.setOnClickListener(new PhotoPickerClickListener(activity));

                    }
                });
                break;

            case 401:
                // A 401 closes the progress dialog and logs the user out as an expired session.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.progressDialog.dismiss();
                        activity.logoutSessionExpired();
                    }
                });
                break;

            default:
                // Any other status shows the same failure text used when the body cannot be
                // parsed.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.progressDialog.dismiss();
                        String message = "Gagal mendapatkan data profile";
                        activity.showSnackbar(message);
                    }
                });

        }
    }
}
