/*
 * Shows the signed-in user's profile and lets them change their photo and their open-for-drop
 * status. onCreate fills the header from stored preferences, builds the menu list, asks for
 * storage and camera permissions, and starts loadProfile. loadProfile's server reply then updates
 * the status switch and the photo, and attaches the click and toggle listeners. A picked or
 * captured photo comes back through onActivityResult, is re-compressed into the cache directory,
 * and is sent by uploadPhoto. submitOpenStatus posts the current openStatus. All network calls
 * share the single progressDialog field and the bearer token read from preferences.
 */
package com.lanviria.kirimaja.Controller;

import android.Manifest;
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
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.adapter.ListAdapter;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

import app.base.ApiActivity;
import app.handlers.PhotoSourceDialogListener;
import app.handlers.ProfileEditClickListener;
import app.handlers.ProfileMenuClickListener;
import app.handlers.ProfileUpdateCallback;
import app.handlers.SubConsolToggleListener;
import app.handlers.UploadProfilePhotoListener;
import app.media.CameraUtils;
import id.zelory.compressor.Compressor;

import com.lanviria.kirimaja.Adapter.MenuMoreAdapter;
import com.lanviria.kirimaja.Model.Menu;
import com.lanviria.kirimaja.Model.Profile;
import com.lanviria.kirimaja.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import com.google.gson.Gson;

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
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each network callback runs on an OkHttp thread, and every view change is posted back with
 * runOnUiThread.
 */
public class ProfilePageActivity  extends ApiActivity {
    @BindView(R.id.imgPhoto) public ImageView imgPhoto;
    @BindView(R.id.toolbar) public Toolbar toolbar;
    @BindView(R.id.tvName) public TextView tvName;
    @BindView(R.id.tvPhone) public TextView tvPhone;
    @BindView(R.id.tvAddress) public TextView tvAddress;
    @BindView(R.id.rvMenu) public RecyclerView rvMenu;
    @BindView(R.id.tvTipeUser) public TextView tvTipeUser;
    @BindView(R.id.btnUpdateProfile) public TextView btnUpdate;
    @BindView(R.id.imgEdit) public ImageView imgEdit;
    @BindView(R.id.switchActive) public Switch switchActive;
    @BindView(R.id.tvLabelActive) public TextView tvLabelActive;
    /**
     * JPEG quality for compressAndShowPhoto and the camera re-encode; 100 is the highest quality
     * the encoder accepts.
     */
    public static final int DEFAULT_CODE = 0;
    public String token, userType, username, userPhone, userAddress;
    public ProgressDialog progressDialog;
    public MenuMoreAdapter menuAdapter;
    public Context context;
    public Profile profile;
    public Gson gson = new Gson();
    public boolean openStatus = false;
    public FirebaseAnalytics analytics;
    public List<Menu> menuItems = new ArrayList<>();
    public int compressQuality = 100;
    /**
     * Target size passed to CameraUtils.resizeBitmap for camera photos; the gallery path passes
     * the literal 500 instead.
     */
    public int maxSize = 500;
    public Bitmap originalBitmap, compressedBitmap;
    @BindView(R.id.tvEditPhoto) public TextView tvEditPhoto;
    public Uri photoUri;
    /**
     * Holds the compressed copy in the cache directory that is then uploaded; photoUri must
     * already point to the camera output before a request code 1 result arrives.
     */
    public File photoFile;
    /**
     * Stays "0" until a successful loadProfile replaces it with the server's "approved" value.
     */
    public String approvalStatus = "0";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The out stream is shared by both branches; only one branch can run per call because the
        // request codes differ.
        Bitmap photo;
        FileOutputStream out = null;
        super.onActivityResult(requestCode, resultCode, data);
        // 2: picked from the gallery
        if(requestCode == 2 && resultCode == RESULT_OK) {
            Uri selectedImage = data.getData();

            // The DATA column gives a file path only for some providers; when it is absent or
            // empty, the code falls back to reading the Uri's stream directly.
            String[] filePathColumn = { MediaStore.MediaColumns.DATA };

            Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
            String picturePath = null;
            if (cursor != null) {
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                if (cursor.moveToFirst() && columnIndex >= 0) {
                    picturePath = cursor.getString(columnIndex);
                }
                cursor.close();
            }
            if (picturePath != null) {
                photo = CameraUtils.decodeBitmap(picturePath);
            } else {
                try (InputStream in = getContentResolver().openInputStream(selectedImage)) {
                    photo = BitmapFactory.decodeStream(in);
                } catch (IOException e) {
                    e.printStackTrace();
                    photo = null;
                }
            }
            // Both decode routes can yield null, for example when the stream is not an image, so
            // the user sees a failure and nothing is uploaded.
            if (photo == null) {
                showSnackbar("Gagal upload foto");
                return;
            }
            // The resized copy is only saved through CameraUtils.saveBitmap; the image view gets
            // the full decoded photo.
            Bitmap resized = CameraUtils.resizeBitmap(photo, 500);
            imgPhoto.setImageBitmap(photo);
            CameraUtils.saveBitmap(getApplicationContext(), resized);

            try {
                Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
                // Compressed copies go under cacheDir/images and keep the source file's name, so
                // picking the same file again overwrites the earlier copy.
                String localPath = getCacheDir().getPath() +  File.separator + "images";

                File imageFile = CameraUtils.fileFromUri(this, selectedImage);
                String imageName = imageFile.getName();
                String newPath = localPath + File.separator + imageName;

                //checks for directory existence, create one if it doesn't exist
                File parentDir = new File(newPath).getParentFile();
                if(!parentDir.exists())
                    parentDir.mkdirs();
                // The finally block flushes and closes the stream even if compression throws; that
                // IOException then reaches the outer catch, which reports failure and skips the
                // upload.
                try {
                    out = new FileOutputStream(newPath);
                    // Compressor first decodes and scales the original file to a bitmap, which is
                    // then written as JPEG at quality 80 to newPath.
                    new Compressor(this).compressToBitmap(imageFile).compress(compressFormat, 80, out);
                } finally {
                    if (out != null) {
                        out.flush();
                        out.close();

                    }
                }
                photoFile = new File(newPath);

            } catch (IOException io) {
                io.printStackTrace();
                showSnackbar("Gagal upload foto");
                return;
            }
            uploadPhoto(photoFile, "profile");
        }
        // 1: taken with the camera
        if(requestCode == 1 && resultCode == RESULT_OK) {
            // This branch catches any Exception, not only IOException, so a null photoUri or a
            // failed decode also ends in the failure snackbar.
            try {
                originalBitmap = CameraUtils.decodeBitmap(photoUri.getPath());
                Bitmap resized = CameraUtils.resizeBitmap(originalBitmap, maxSize);

                // Shows the resized photo straight away; the setImageBitmap call further down
                // replaces it with the re-encoded full-size original.
                compressAndShowPhoto(resized);
                CameraUtils.saveBitmap(getApplicationContext(), originalBitmap);
                Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
                String localPath = getCacheDir().getPath() +  File.separator + "images";

                File imageFile = CameraUtils.fileFromUri(this, photoUri);
                String imageName = imageFile.getName();
                String newPath = localPath +  File.separator + imageName;

                //checks for directory existence, create one if it doesn't exist
                File parentDir = new File(newPath).getParentFile();
                if(!parentDir.exists())
                    parentDir.mkdirs();

                try {
                    out = new FileOutputStream(newPath);
                    new Compressor(this).compressToBitmap(imageFile).compress(compressFormat, 80, out);
                } finally {
                    if (out != null) {
                        out.flush();
                        out.close();

                    }
                }
                photoFile = new File(newPath);
                ByteArrayOutputStream outStream = new ByteArrayOutputStream();
                // Re-encodes the full-size original at compressQuality and decodes it back. The
                // bitmap shown is therefore the JPEG round-trip result, not the decoded file
                // itself.
                originalBitmap.compress(Bitmap.CompressFormat.JPEG, compressQuality, outStream);
                compressedBitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(outStream.toByteArray()));
                imgPhoto.setImageBitmap(compressedBitmap);
                uploadPhoto(photoFile, "profile");
            } catch (Exception io) {
                io.printStackTrace();
                showSnackbar("Gagal upload foto");
            }
        }

    }

    /**
     * Sends the file as a multipart form to meIdentityUrl with the token read in onCreate. The
     * result goes back to the UI through a snackbar or a toast. The type argument goes out as a
     * separate "type" form field.
     */
    public final void uploadPhoto(File file, String type) {
        progressDialog = ProgressDialog.show(this, null, "Loading ...", true, false);
        progressDialog.show();
        MediaType mediaType = MediaType.parse("image/jpeg");
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        final String boundary = UUID.randomUUID().toString(); // random boundary
        // The upload name is the current local time in yyyyMMdd_HHmmss form followed directly by
        // "profile.jpg", with no separator.
        String fileName = timeStamp + "profile.jpg";
        MultipartBody requestBody = new MultipartBody.Builder(boundary)
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", fileName, RequestBody.create(mediaType, file))
                .addFormDataPart("type", type)
                .build();

        Request request = new Request.Builder()
                .addHeader(authHeaderName, "Bearer " + token)
                .url(meIdentityUrl)
                .method("POST", requestBody)
                .build();
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int responseCode = response.code();
                // 200 and 201 both count as success; 401 takes the session-expired path; any other
                // code shows a generic upload failure.
                if(responseCode != 200 && responseCode != 201) {
                    if(responseCode == 401) {
                        // The body is never read on a 401, so the response is closed here to
                        // release the connection.
                        response.close();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressDialog.dismiss();
                                onSessionExpired();
                            }});
                    } else {
                        progressDialog.dismiss();
                        String responseBody = response.body().string();
                        try {
                            new JSONObject(responseBody).getString("message");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showSnackbar("Gagal upload foto");
                            }});
                    }
                } else {
                    String responseBody = response.body().string();
                    boolean isMessage = false;
                    String message;
                    try {
                        // isMessage is set before getString runs. If "message" is missing,
                        // isMessage stays false and the catch sets message to "". If the body is
                        // not JSON, isMessage stays false as well.
                        JSONObject jObject = new JSONObject(responseBody);
                        isMessage = jObject.has("message");
                        message = jObject.getString("message");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        message = "";
                    }

                    boolean finalIsMessage = isMessage;
                    String finalMessage = message;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            // A reply with a message shows it as a toast, using the context set in
                            // onCreate; otherwise a snackbar with the empty string is shown.
                            if(finalIsMessage) {
                                Toast.makeText(context, finalMessage, Toast.LENGTH_SHORT).show();
                            } else {
                                showSnackbar(finalMessage);
                            }
                        }});
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Called for network-level failures such as no connection or a timeout, not for
                // error status codes.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                        showSnackbar("Gagal update, silahkan coba lagi");
                    }});

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_page);
        // Binding uses the decor view, so it must follow setContentView, or none of the BindView
        // ids can be found.
        ButterKnife.bind(this, getWindow().getDecorView());
        context = this;
        toolbar.setTitle("Profile");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        analytics = FirebaseAnalytics.getInstance(this);

        // Every preference defaults to "", so a missing value leaves the header blank instead of
        // throwing.
        username = securePrefs.getString("KIRIMAJA_USERNAME", "");
        userPhone = securePrefs.getString("KIRIMAJA_USERPHONE", "");
        userAddress = securePrefs.getString("KIRIMAJA_USERADDRESS", "");
        userType = securePrefs.getString("KIRIMAJA_USERTYPE", "");
        token = securePrefs.getString("KIRIMAJA_TOKEN", "");

        // The switch and its label stay hidden until loadProfile confirms the user type is
        // "subconsole".
        switchActive.setVisibility(View.GONE);
        tvLabelActive.setVisibility(View.GONE);

        tvName.setText(username);
        tvPhone.setText(userPhone);
        tvAddress.setText(userAddress);
        // Maps the stored type to a display label: "user" becomes Sohib, "subconsole" becomes
        // Sohib & Subconsole, and anything else, including the empty default, becomes Customer.
        String typeUser;
        if(userType.equals("user")) {
            typeUser = "Sohib";
        } else if (userType.equals("subconsole")){
            typeUser = "Sohib & Subconsole";
        } else {
            typeUser = "Customer";
        }
        tvTipeUser.setText(typeUser);

        rvMenu.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        menuAdapter = new MenuMoreAdapter(context, menuItems);
        // The adapter and ProfileMenuClickListener share the same menuItems list, so row positions
        // in that list are what the click listener works from.
        rvMenu.addOnItemTouchListener(new ListAdapter(getApplicationContext(), new ProfileMenuClickListener(this, menuItems)));
        rvMenu.setLayoutManager(linearLayoutManager);
        rvMenu.setAdapter(menuAdapter);
        rvMenu.setFocusable(false);

        // The request is asynchronous, so the menu below fills in before any server reply arrives.
        loadProfile();
        // The "upgrade" row is only added for "user" accounts, so for other types every later row
        // sits one position higher.
        if(userType.equals("user")) {
            menuItems.add(new Menu(1,"", R.drawable.ic_faq, "upgrade", "Daftar SubConsole", 0));
        }
        menuItems.add(new Menu(1,"", R.drawable.ic_faq, "1", "Alamat Favorit", 0));
        menuItems.add(new Menu(1,"", R.drawable.ic_faq, "3", "Histori Transaksi", 0));
        menuItems.add(new Menu(1,"", R.drawable.ic_faq, "faq", "Bantuan (FAQ)", 0));
        menuItems.add(new Menu(1,"", R.drawable.ic_faq, "sk", "Syarat & Ketentuan", 0));
        menuItems.add(new Menu(1,"", R.drawable.ic_faq, "logout", "Keluar", 0));
        // Rows are added after setAdapter, so the adapter must be told the list changed before
        // they appear.
        menuAdapter.notifyDataSetChanged();

        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), UpdateProfileActivity.class));
            }
        });

        PermissionListener permissionListener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {
            }

            @Override
            public void onPermissionDenied(List<String> deniedPermissions) {
                // Refusing any requested permission closes this screen through onBackPressed;
                // granting all of them changes nothing.
                onBackPressed();
            }
        };

        TedPermission.Builder permissionBuilder = TedPermission.with(context);
        permissionBuilder.setPermissionListener(permissionListener);
        permissionBuilder.setRationaleTitle("Perhatian");
        permissionBuilder.setRationaleMessage("");
        permissionBuilder.setDeniedMessage("Permission denied");
        // Asks for storage read and write plus camera at once, matching the gallery and camera
        // paths in onActivityResult.
        permissionBuilder.setPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
        permissionBuilder.check();
        tvEditPhoto.setVisibility(View.GONE);
    }

    /**
     * Fetches the profile from meUrl with the stored token. A 200 reply stores approvalStatus and
     * profile, then updates the status switch, loads the photo, and attaches the interactive
     * listeners. A 401 reply ends the session; any other code or a network failure only shows a
     * snackbar.
     */
    public final void loadProfile() {
        progressDialog = ProgressDialog.show(this, null, "Loading ...", true, false);
        progressDialog.show();
        // This local token reads the same preference as the field; the Glide header below uses the
        // field.
        String token = securePrefs.getString("KIRIMAJA_TOKEN", "");
        Request request = getRequestWithToken(meUrl, token);
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseBody = response.body().string();
                int responseCode = response.code();

                if(responseCode == 200) {
                    try {
                        JSONObject jObject = new JSONObject(responseBody);
                        // getString throws if "approved" is missing, so such a reply takes the
                        // same error path as malformed JSON and never attaches the listeners.
                        approvalStatus = jObject.getString("approved");
                        profile = new Profile();
                        profile = gson.fromJson(jObject.toString(), Profile.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressDialog.dismiss();
                                showSnackbar("Gagal mendapatkan data profile");
                            }});
                        return;
                    }

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            // On the first call no change listener is attached to the switch yet,
                            // so setting its checked state here does not trigger
                            // SubConsolToggleListener.
                            if(profile.isOpen_for_drop()) {
                                tvLabelActive.setText("Status : Aktif (Akun Kamu akan muncul dalam list Sub-Console terdekat)");
                                switchActive.setChecked(true);
                            } else {
                                tvLabelActive.setText("Status : Tidak Aktif (Akun Kamu tidak akan muncul dalam list Sub-Console terdekat)");
                                switchActive.setChecked(false);
                            }

                            if(profile.getUser_type().equals("subconsole")) {
                                switchActive.setVisibility(View.VISIBLE);
                                tvLabelActive.setVisibility(View.VISIBLE);
                            }

                            if(profile.getProfileImage() != null) {
                                String image = profile.getProfileImage();
                                if(profile.getProfileImage().contains("http://")) {
                                    image = profile.getProfileImage().replace("http://","https://");
                                }
                                LazyHeaders.Builder builder = new LazyHeaders.Builder();
                                builder.addHeader("Authorization", "Bearer " + ProfilePageActivity.this.token);
                                LazyHeaders mHeaders = builder.build();
                                GlideUrl mGlideUrl = new GlideUrl(image, mHeaders);
                                // Disk and memory caching are both off, so each load fetches the
                                // image from the server rather than showing an older cached photo.
                                Glide.with(ProfilePageActivity.this)
                                        .load(mGlideUrl)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true)
                                        .into(imgPhoto);
                            }

                            // The photo, edit and switch listeners are attached only after a
                            // successful load, so those controls do nothing when the profile
                            // request fails.
                            imgPhoto.setOnClickListener(new PhotoSourceDialogListener(ProfilePageActivity.this));
                            tvEditPhoto.setOnClickListener(new UploadProfilePhotoListener(ProfilePageActivity.this));
                            imgEdit.setOnClickListener(new ProfileEditClickListener(ProfilePageActivity.this));
                            switchActive.setOnCheckedChangeListener(new SubConsolToggleListener(ProfilePageActivity.this));
                        }});
                } else if(responseCode == 401) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            onSessionExpired();
                        }});

                }
                else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                            showSnackbar("Gagal mendapatkan data profile");
                        }});

                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                        showSnackbar("Server Error");
                    }});

            }
        });
    }

    /**
     * Round-trips the bitmap through an in-memory JPEG at compressQuality, stores the decoded
     * result in compressedBitmap, and shows it.
     */
    public final void compressAndShowPhoto(Bitmap bitmap) {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, compressQuality, outStream);
        InputStream inStream = new ByteArrayInputStream(outStream.toByteArray());
        compressedBitmap = BitmapFactory.decodeStream(inStream);
        imgPhoto.setImageBitmap(compressedBitmap);

    }

    /**
     * Static helper that posts {"openStatus": <current openStatus>} to meUrl. The caller must set
     * openStatus on the activity beforehand. The reply is handled by ProfileUpdateCallback, which
     * receives the same activity. JSONException is declared because JSONObject.put declares it.
     */
    public static void submitOpenStatus(ProfilePageActivity profilePageActivity) throws JSONException {
        profilePageActivity.progressDialog = ProgressDialog.show(profilePageActivity, null, "Loading ...", true, false);
        profilePageActivity.progressDialog.show();
        JSONObject object = new JSONObject();

        object.put("openStatus", profilePageActivity.openStatus);
        Request request = postRequest(object, meUrl);
        httpClient.newCall(request).enqueue(new ProfileUpdateCallback(profilePageActivity));
    }

    @Override
    public boolean onSupportNavigateUp() {
        Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
        return true;
    }
}
