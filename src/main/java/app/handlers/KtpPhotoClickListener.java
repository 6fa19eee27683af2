/*
 * Offers three choices in a dialog for the identity card photo on the profile screen: take one
 * with the camera (request code 3), pick one from the gallery (request code 4), or cancel. These
 * codes differ from the 5 and 6 that PhotoPickerClickListener uses, so the result code alone tells
 * the card photo apart from the profile photo.
 */
package app.handlers;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.lanviria.kirimaja.Controller.UpdateProfileActivity;

import app.media.CameraUtils;

public class KtpPhotoClickListener implements View.OnClickListener {
    public final UpdateProfileActivity activity;

    public KtpPhotoClickListener(UpdateProfileActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        final CharSequence[] options = { "Ambil Foto", "Pilih dari galeri", "Batal" };
        AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);

        builder.setTitle("Pilih Foto KTP");

        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // Options are matched by their label text, so any rename in the options array must
                // be made here too.
                if (options[item].equals("Ambil Foto")) {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                    // This uses the same photoUri field as PhotoPickerClickListener, so only the
                    // URI of the last camera launch is kept.
                    activity.photoUri = CameraUtils.createPhotoUri();
                    // With EXTRA_OUTPUT set, the camera writes the image to this URI instead of
                    // returning it in the result, so the result handler has to read it through
                    // photoUri.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, CameraUtils.cameraOutputUri(activity, activity.photoUri));

                    activity.startActivityForResult(intent, 3);
                } else if (options[item].equals("Pilih dari galeri")) {
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    intent.setType("image/*");
                    activity.startActivityForResult(intent, 4);
                } else if (options[item].equals("Batal")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }
}
