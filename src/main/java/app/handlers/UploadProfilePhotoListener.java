/*
 * Uploads the chosen profile photo file, passing "profile" as the second argument, or shows a
 * snackbar when no photo file has been chosen yet.
 */
package app.handlers;

import android.view.View;

import com.lanviria.kirimaja.Controller.ProfilePageActivity;

public class UploadProfilePhotoListener implements View.OnClickListener {

    public final ProfilePageActivity activity;

    public UploadProfilePhotoListener(ProfilePageActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.photoFile == null)
            activity.showSnackbar("Kamu belum memilih gambar");
        else
            activity.uploadPhoto(activity.photoFile, "profile");
    }

}
