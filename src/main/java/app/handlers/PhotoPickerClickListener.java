/*
 * Shows a dialog to choose the source of the profile photo. The camera is launched with request
 * code 5 and an output URI, the gallery with request code 6, and Batal cancels. The camera URI is
 * stored in the activity's photoUri, the same field KtpPhotoClickListener fills, so the last
 * camera launch from either listener decides its value.
 */
package app.handlers;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.lanviria.kirimaja.Controller.UpdateProfileActivity;

import app.media.CameraUtils;

public class PhotoPickerClickListener implements View.OnClickListener {
    public final UpdateProfileActivity activity;

    public PhotoPickerClickListener(UpdateProfileActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        final CharSequence[] options = { "Ambil Foto", "Pilih dari galeri", "Batal" };
        AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);

        builder.setTitle("Pilih Foto");

        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // Options are matched by their label text, so any rename in the options array must
                // be made here too.
                if (options[item].equals("Ambil Foto")) {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                    // photoUri must be set before launch because, with an output URI supplied, the
                    // camera result does not return the image.
                    activity.photoUri = CameraUtils.createPhotoUri();
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, CameraUtils.cameraOutputUri(activity, activity.photoUri));

                    activity.startActivityForResult(intent, 5);
                } else if (options[item].equals("Pilih dari galeri")) {
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    intent.setType("image/*");
                    activity.startActivityForResult(intent, 6);
                } else if (options[item].equals("Batal")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }
}
