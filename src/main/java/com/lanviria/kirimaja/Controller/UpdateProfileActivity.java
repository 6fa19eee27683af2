/*
 * Shows a profile form that either edits the user's profile or, when started with action
 * "upgrade", collects an ID photo and a selfie for a sub-console registration. onCreate picks the
 * mode from the intent, hides or shows views to match it, starts an authenticated profile load
 * through ProfileLoadCallback, and asks for storage and camera permissions; a denial leaves the
 * screen. submitProfile turns the form into JSON and either posts it to meUrl or, in upgrade mode,
 * hands it to SubconsoleTermsActivity. onActivityResult receives a district pick (code 2), a
 * camera photo (3 for ID, 5 for selfie) or a gallery photo (4 for ID, 6 for selfie), writes a
 * compressed copy under the cache and passes it to uploadPhoto. The shared progressDialog is
 * replaced by each load, submit and upload, and each callback dismisses whichever dialog is
 * current.
 */
package com.lanviria.kirimaja.Controller;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanviria.kirimaja.Model.DestinationPlace;
import com.lanviria.kirimaja.Model.Profile;
import com.lanviria.kirimaja.R;

import app.base.ApiActivity;
import app.handlers.ProfileLoadCallback;
import app.handlers.ProfileUpdateCallback2;
import app.media.CameraUtils;
import common.util.StringUtils;

import id.zelory.compressor.Compressor;
import com.google.gson.Gson;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateProfileActivity extends ApiActivity {

    public static final int defaultCode = 0;

    @BindView(R.id.toolbar) public Toolbar toolbar;

    @BindView(R.id.edName) public EditText edName;
    @BindView(R.id.edPhone) public EditText edPhone;
    @BindView(R.id.edAddress) public EditText edAddress;
    @BindView(R.id.edKecamatan) public TextView edKecamatan;
    @BindView(R.id.edNpwp) public MaskedEditText edNpwp;
    @BindView(R.id.imgDescCustomer) public ImageView imgDescCustomer;

    @BindView(R.id.tvLabelName) public TextView tvLabelName;
    @BindView(R.id.tvLabelPhone) public TextView tvLabelPhone;
    @BindView(R.id.tvLabelKtp) public TextView tvLabelKtp;
    @BindView(R.id.tvLabelSwafoto) public TextView tvLabelSwafoto;

    @BindView(R.id.btnNext) public Button btnSubmit;

    @BindView(R.id.spUserAgent)
    public Spinner spUserAgent;
    @BindView(R.id.constraintPhoto1) public ConstraintLayout constraintPhoto1;
    @BindView(R.id.photo1) public ImageView photo1;
    @BindView(R.id.constraintPhoto2) public ConstraintLayout constraintPhoto2;
    @BindView(R.id.photo2) public ImageView photo2;
    @BindView(R.id.tvLabelTypeUser) public TextView tvLabelTypeUser;
    @BindView(R.id.tvLabelNpwp) public TextView tvLabelNpwp;
    @BindView(R.id.llTypeUser) public LinearLayout llTypeUser;

    /**
     * Replaced by a new dialog at every load, submit and upload, so a callback dismisses the
     * latest dialog rather than the one its own request opened.
     */
    public ProgressDialog progressDialog;

    public Context context;

    public Gson gson = new Gson();

    public int userTypeIndex;

    public Profile profile;

    /**
     * compressQuality is the JPEG quality showPhotoPreview re-encodes with; maxImageSize is the
     * size limit passed to CameraUtils.resizeBitmap for camera results, while the gallery branches
     * pass the literal 500.
     */
    public int compressQuality = 100;
    public int maxImageSize = 500;

    /**
     * Set to "subconsole" in upgrade mode, otherwise copied from the "userTypeVal" extra; if that
     * extra is absent it is null, and JSONObject.put with a null value leaves "userType" out of
     * the submitted JSON.
     */
    public String userType = "";

    /**
     * identityPhotoFile holds the ID photo and selfiePhotoFile the selfie. Each is replaced on
     * every successful pick.
     */
    public File identityPhotoFile = null;
    public File selfiePhotoFile = null;
    /**
     * Read by request codes 3 and 5 to find the captured file, so it must point at the capture
     * before the camera result arrives.
     */
    public Uri photoUri;
    /**
     * sourceBitmap is the last full-size camera decode; compressedBitmap is the last bitmap shown
     * by showPhotoPreview.
     */
    public Bitmap sourceBitmap;
    public Bitmap compressedBitmap;

    /**
     * Filled from preferences in onCreate and used by uploadPhoto for its bearer header.
     */
    public String authToken;

    /**
     * Stays "edit" unless the intent carries "actionEdit"; only the value "upgrade" selects the
     * sub-console flow here and in submitProfile.
     */
    public String action = "edit";
    /**
     * Sent as-is under "cityCode" by submitProfile.
     */
    public String cityCode;

    public String allowedCharacters = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ ";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_profile);
        // Fills every @BindView field, so it has to run before any view is touched below.
        ButterKnife.bind(this, getWindow().getDecorView());

        context = this;
        Intent i = getIntent();
        if (i.hasExtra("actionEdit")) action = i.getStringExtra("actionEdit");

        // The user-type spinner, NPWP field and their labels start hidden in both modes.
        imgDescCustomer.setVisibility(View.GONE);
        spUserAgent.setVisibility(View.GONE);
        tvLabelTypeUser.setVisibility(View.GONE);
        llTypeUser.setVisibility(View.GONE);
        edNpwp.setVisibility(View.GONE);
        tvLabelNpwp.setVisibility(View.GONE);

        // Upgrade mode hides name and phone and shows the photo areas; edit mode does the reverse
        // and hides both photo frames and their labels.
        if (action.equals("upgrade")) {
            imgDescCustomer.setVisibility(View.VISIBLE);
            tvLabelName.setVisibility(View.GONE);
            edName.setVisibility(View.GONE);
            tvLabelPhone.setVisibility(View.GONE);
            edPhone.setVisibility(View.GONE);
            toolbar.setTitle("Daftar SubConsole");
            userType = "subconsole";
        } else {
            imgDescCustomer.setVisibility(View.GONE);
            constraintPhoto1.setVisibility(View.GONE);
            constraintPhoto2.setVisibility(View.GONE);
            photo1.setVisibility(View.GONE);
            photo2.setVisibility(View.GONE);
            tvLabelKtp.setVisibility(View.GONE);
            tvLabelSwafoto.setVisibility(View.GONE);
            toolbar.setTitle("Edit Profile");
            userType = i.getStringExtra("userTypeVal");
        }

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Indeterminate and not cancelable by the user, so only a dismiss call removes it.
        progressDialog = ProgressDialog.show(this, null, "Loading ...", true, false);
        progressDialog.show();

        // This local shadows the field of the same name; the field is set again from the same key
        // further down, and uploadPhoto reads only the field. An empty string is used when no
        // token is stored.
        String authToken = preferences.getString("KIRIMAJA_TOKEN", "");

        Request request = getRequestWithToken(ApiActivity.meUrl, authToken);
        Call httpRequest = httpClient.newCall(request);

        // The profile request runs asynchronously, with this activity handed to the callback so it
        // can act on the screen.
        ProfileLoadCallback profileLoadCallback = new ProfileLoadCallback(UpdateProfileActivity.this);
        httpRequest.enqueue(profileLoadCallback);

        this.authToken = preferences.getString("KIRIMAJA_TOKEN", "");

        //Checking Permission
        final PermissionListener permissionlistener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {
            }

            @Override
            public void onPermissionDenied(List<String> arrayList) {
                onBackPressed();
            }
        };
        TedPermission.Builder permissionBuilder = TedPermission.with(context);
        permissionBuilder.setPermissionListener(permissionlistener);
        permissionBuilder.setRationaleTitle("Perhatian");
        permissionBuilder.setRationaleMessage("");
        permissionBuilder.setDeniedMessage("Permission denied");
        // Storage read/write and camera are requested together in one check.
        permissionBuilder.setPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
        permissionBuilder.check();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Makes the toolbar's up arrow behave like the back button.
        onBackPressed();
        return true;
    }



    /**
     * Builds the profile JSON from the form and the mode fields. In upgrade mode nothing is sent:
     * the JSON, marked with "req" = "upgrade", goes to SubconsoleTermsActivity as the "param"
     * extra. Otherwise it is posted to meUrl and ProfileUpdateCallback2 handles the reply.
     * JSONException comes from the put calls.
     */
    public static void submitProfile(final UpdateProfileActivity updateProfileActivity) throws JSONException {
        // Overwrites the activity's progressDialog without dismissing the one it held before.
        updateProfileActivity.progressDialog = ProgressDialog.show(updateProfileActivity, null, "Loading ...", true, false);
        final JSONObject jsonObject = StringUtils.newJsonObject(updateProfileActivity.progressDialog);
        StringUtils.putText(updateProfileActivity.edName, jsonObject, "fullname");
        StringUtils.putText(updateProfileActivity.edPhone, jsonObject, "phone");
        StringUtils.putText(updateProfileActivity.edAddress, jsonObject, "address");
        jsonObject.put("cityCode", updateProfileActivity.cityCode);
        jsonObject.put("npwp", updateProfileActivity.edNpwp.getRawText());
        jsonObject.put("userType", updateProfileActivity.userType);
        jsonObject.put("district", updateProfileActivity.edKecamatan.getText().toString());
        // Coordinates are always sent as the string "0".
        jsonObject.put("latitude", "0");
        jsonObject.put("longitude", "0");

        if(updateProfileActivity.action.equals("upgrade")) {
            jsonObject.put("req", "upgrade");
            // No request is made in this branch, so the dialog is dismissed here before the next
            // screen opens.
            updateProfileActivity.progressDialog.dismiss();

            Intent intent = new Intent(updateProfileActivity.getApplicationContext(),
                    SubconsoleTermsActivity.class);
            intent.putExtra("type","update_profile");
            intent.putExtra("param",jsonObject.toString());
            intent.putExtra("textButton","Simpan");
            updateProfileActivity.startActivity(intent);
        }
        else {
            Request request = postRequest(jsonObject, meUrl);
            Call httpRequest = httpClient.newCall(request);
            ProfileUpdateCallback2 profileUpdateCallback = new ProfileUpdateCallback2(updateProfileActivity);
            httpRequest.enqueue(profileUpdateCallback);
        }
    }

    /**
     * Posts one JPEG file as a multipart form to meIdentityUrl with the stored bearer token;
     * papertype is "identity" or "identity_selfie" as passed by onActivityResult and goes in the
     * "type" part.
     */
    public final void uploadPhoto(File photo, String papertype) {
        progressDialog = ProgressDialog.show(UpdateProfileActivity.this, null, "Loading ...", true, false);
        progressDialog.show();

        MediaType mediaType = MediaType.parse("image/jpeg");

        // The server sees a local-time name of the form yyyyMMdd_HHmmss.jpg, not the cache file's
        // own name.
        String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String boundary = UUID.randomUUID().toString();

        // Multipart form body holding the photo and its paper type
        String filename = timestamp + ".jpg";
        MultipartBody multipartBody = new MultipartBody.Builder(boundary)
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", filename, RequestBody.create(mediaType, photo))
                .addFormDataPart("type", papertype)
                .build();

        Request.Builder requestBuilder = new Request.Builder();
        // The header is "Bearer " followed by authToken, so an empty token still sends "Bearer ".
        requestBuilder.addHeader(authHeaderName, StringUtils.builder("Bearer ").append(authToken).toString());
        requestBuilder.url(UpdateProfileActivity.meIdentityUrl);
        requestBuilder.method("POST", multipartBody);
        Request request = requestBuilder.build();
        Call httpRequest = httpClient.newCall(request);
        Callback httpCallback = new Callback() {

            @Override
            public void onResponse(Call httpRequest, Response httpResponse) throws IOException {
                int code = httpResponse.code();
                // Both 200 and 201 count as success.
                if (code == 200 || code == 201) {
                    String contentString = httpResponse.body().string();

                    boolean isShowToast = false;
                    String responseBody = "";

                    try {
                        JSONObject jsonObject = new JSONObject(contentString);
                        // isShowToast is true only when "message" exists; if the body is not JSON
                        // or lacks "message", the JSONException is caught, responseBody stays "",
                        // and an empty snackbar is shown.
                        isShowToast = jsonObject.has("message");
                        responseBody = jsonObject.getString("message");

                    } catch (JSONException jsonException) {
                        jsonException.printStackTrace();
                    }

                    // Copied into finals so the Runnable can capture them.
                    final boolean finalIsShowToast = isShowToast;
                    final String finalResponseBody = responseBody;

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            if (finalIsShowToast) {
                                Toast.makeText(context, finalResponseBody, Toast.LENGTH_SHORT).show();
                            } else {
                                showSnackbar(finalResponseBody);
                            }
                        }
                    });
                } else if (code == 401) {
                    // A 401 closes the response unread, then ends the session through
                    // logoutSessionExpired on the UI thread.
                    httpResponse.close();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            logoutSessionExpired();
                        }
                    });
                } else {

                    // For any other status the body's "message" is parsed but not used; the user
                    // always sees the fixed "Gagal upload foto" text.
                    progressDialog.dismiss();

                    String contentString = httpResponse.body().string();
                    try {
                        JSONObject jsonObject = new JSONObject(contentString);
                        jsonObject.getString("message");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showSnackbar("Gagal upload foto");
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call httpRequest, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                        showSnackbar("Gagal update, silahkan coba lagi");
                    }
                });
            }
        };
        httpRequest.enqueue(httpCallback);
    }

    /**
     * Re-encodes the bitmap as JPEG at compressQuality into memory and decodes it back, storing
     * the result in compressedBitmap. Code 3 shows it in photo1; any other code, in practice 5,
     * shows it in photo2.
     */
    public final void showPhotoPreview(Bitmap resizeBitmap, int requestCode) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        resizeBitmap.compress(Bitmap.CompressFormat.JPEG, compressQuality, bytes);
        compressedBitmap = BitmapFactory.decodeStream(
                new ByteArrayInputStream(bytes.toByteArray()));

        if (requestCode == 3 ) {
            photo1.setImageBitmap(compressedBitmap);
        } else {
            photo2.setImageBitmap(compressedBitmap);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {

            // The picked place's name fills edKecamatan, which submitProfile sends as "district".
            DestinationPlace dataOrigin = (DestinationPlace) data.getSerializableExtra("dataOrigin");
            edKecamatan.setText(dataOrigin.getName());

        }

        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {

            try {
                // photoUri must already point at the captured image before this result arrives.
                sourceBitmap = CameraUtils.decodeBitmap(photoUri.getPath());
                Bitmap resizeBitmap = CameraUtils.resizeBitmap(sourceBitmap, maxImageSize);
                // The resized bitmap is shown first; the full source bitmap replaces it in the
                // same view below.
                showPhotoPreview(resizeBitmap, requestCode);

                CameraUtils.saveBitmap(getApplicationContext(), sourceBitmap);

                //for create file
                Bitmap.CompressFormat compressType = Bitmap.CompressFormat.JPEG;
                // The upload copy goes to cacheDir/images/ under the source file's name, so
                // picking a file with the same name overwrites the earlier copy.
                String path = getCacheDir().getPath() + File.separator + "images";
                File compressSourceFile = CameraUtils.fileFromUri(this, photoUri);
                String sourceName = compressSourceFile.getName();
                String destImageString = path + File.separator + sourceName;
                File temp = new File(destImageString).getParentFile();

                // Creates the images folder on first use so the FileOutputStream can open.
                if (!temp.exists()) {
                    temp.mkdirs();
                }

                FileOutputStream fout = null;

                try {
                    fout = new FileOutputStream(destImageString);
                    // The source file is decoded by Compressor within its default 612 x 816, and
                    // the result is written as JPEG at quality 80.
                    Bitmap compressedSourceBitmap = new Compressor(this).compressToBitmap(compressSourceFile);

                    compressedSourceBitmap.compress(compressType, 80, fout);
                } finally {
                    if (fout != null) {
                        fout.flush();
                        fout.close();
                    }
                }

                identityPhotoFile = new File(destImageString);
                showPhotoPreview(sourceBitmap, requestCode);
                uploadPhoto(identityPhotoFile, "identity");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (requestCode == 4 && resultCode == RESULT_OK) {
            // The gallery result is resolved to a file path through the MediaStore DATA column of
            // the first row.
            Uri selectedImage = data.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            String imgPath = cursor.getString(columnIndex);
            cursor.close();

            Bitmap sourceBitmap = CameraUtils.decodeBitmap(imgPath);
            // The resized bitmap is only passed to saveBitmap; photo1 shows the full decode, and
            // compressedBitmap is left unchanged.
            Bitmap resizeBitmap = CameraUtils.resizeBitmap(sourceBitmap, 500);
            photo1.setImageBitmap(sourceBitmap);

            CameraUtils.saveBitmap(getApplicationContext(), resizeBitmap);

            //for create file
            try {
                Bitmap.CompressFormat compressType = Bitmap.CompressFormat.JPEG;
                String path = getCacheDir().getPath() + File.separator + "images";
                File compressSourceFile = CameraUtils.fileFromUri(this, selectedImage);
                String sourceName = compressSourceFile.getName();
                String destImageString = path + File.separator + sourceName;
                File temp = new File(destImageString).getParentFile();

                if (!temp.exists()) {
                    temp.mkdirs();
                }

                FileOutputStream fout = null;

                try {
                    fout = new FileOutputStream(destImageString);
                    Bitmap compressedSourceBitmap = new Compressor(this).compressToBitmap(compressSourceFile);

                    compressedSourceBitmap.compress(compressType, 80, fout);
                } finally {
                    if (fout != null) {
                        fout.flush();
                        fout.close();
                    }
                }

                identityPhotoFile = new File(destImageString);
            } catch (IOException e) {
                e.printStackTrace();
                showSnackbar("Gagal upload foto");
                return;
            }

            // This upload runs only when the copy above succeeded.
            uploadPhoto(identityPhotoFile, "identity");
        }

        // Same steps as code 3, but the preview goes to photo2 and the result replaces
        // selfiePhotoFile with type "identity_selfie".
        if (requestCode == 5 && resultCode == Activity.RESULT_OK) {

            try {
                sourceBitmap = CameraUtils.decodeBitmap(photoUri.getPath());
                Bitmap resizeBitmap = CameraUtils.resizeBitmap(sourceBitmap, maxImageSize);
                showPhotoPreview(resizeBitmap, requestCode);

                CameraUtils.saveBitmap(getApplicationContext(), sourceBitmap);

                //for create file
                Bitmap.CompressFormat compressType = Bitmap.CompressFormat.JPEG;
                String path = getCacheDir().getPath() + File.separator + "images";
                File compressSourceFile = CameraUtils.fileFromUri(this, photoUri);
                String sourceName = compressSourceFile.getName();
                String destImageString = path + File.separator + sourceName;
                File temp = new File(destImageString).getParentFile();

                if (!temp.exists()) {
                    temp.mkdirs();
                }

                FileOutputStream fout = null;

                try {
                    fout = new FileOutputStream(destImageString);
                    Bitmap compressedSourceBitmap = new Compressor(this).compressToBitmap(compressSourceFile);

                    compressedSourceBitmap.compress(compressType, 80, fout);
                } finally {
                    if (fout != null) {
                        fout.flush();
                        fout.close();
                    }
                }

                selfiePhotoFile = new File(destImageString);
                showPhotoPreview(sourceBitmap, requestCode);
                uploadPhoto(selfiePhotoFile, "identity_selfie");
            } catch (Exception e) {
                // As with code 3, a failure only prints the stack trace and leaves selfiePhotoFile
                // unchanged.
                e.printStackTrace();
            }
        }

        // Same steps as code 4, but the picked image fills photo2 and replaces selfiePhotoFile.
        if (requestCode == 6 && resultCode == RESULT_OK) {
            Uri selectedImage = data.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            String imgPath = cursor.getString(columnIndex);
            cursor.close();

            Bitmap sourceBitmap = CameraUtils.decodeBitmap(imgPath);
            Bitmap resizeBitmap = CameraUtils.resizeBitmap(sourceBitmap, 500);
            photo2.setImageBitmap(sourceBitmap);

            CameraUtils.saveBitmap(getApplicationContext(), resizeBitmap);

            //for create file
            try {
                Bitmap.CompressFormat compressType = Bitmap.CompressFormat.JPEG;
                String path = getCacheDir().getPath() + File.separator + "images";
                File compressSourceFile = CameraUtils.fileFromUri(this, selectedImage);
                String sourceName = compressSourceFile.getName();
                String destImageString = path + File.separator + sourceName;
                File temp = new File(destImageString).getParentFile();

                if (!temp.exists()) {
                    temp.mkdirs();
                }

                FileOutputStream fout = null;

                try {
                    fout = new FileOutputStream(destImageString);
                    Bitmap compressedSourceBitmap = new Compressor(this).compressToBitmap(compressSourceFile);

                    compressedSourceBitmap.compress(compressType, 80, fout);
                } finally {
                    if (fout != null) {
                        fout.flush();
                        fout.close();
                    }
                }

                selfiePhotoFile = new File(destImageString);
            } catch (IOException e) {
                e.printStackTrace();
                showSnackbar("Gagal upload foto");
                return;
            }

            // This upload runs only when the copy above succeeded.
            uploadPhoto(selfiePhotoFile, "identity_selfie");
        }
    }
}
