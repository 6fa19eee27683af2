/*
 * Shows a dialog for choosing the source of a profile photo and starts the matching activity for a
 * result: the camera with request code 1, or the gallery picker with request code 2.
 */
package app.handlers;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.lanviria.kirimaja.Controller.ProfilePageActivity;

import app.media.CameraUtils;

public class PhotoSourceDialogListener implements View.OnClickListener {

    public final ProfilePageActivity activity;

    public PhotoSourceDialogListener(ProfilePageActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final CharSequence[] options = { "Ambil Foto", "Pilih dari galeri", "Batal" };
        AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
        builder.setTitle("Pilih Foto");
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // Choices are matched by their label text, so renaming an entry in options also
                // means changing these checks.
                if (options[item].equals("Ambil Foto")){
                    Intent takePicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // A new photoUri is stored on the activity before the camera starts, and the
                    // camera is told to write to the output URI that CameraUtils derives from it.
                    activity.photoUri = CameraUtils.createPhotoUri();
                    takePicture.putExtra(MediaStore.EXTRA_OUTPUT,  CameraUtils.cameraOutputUri(activity, activity.photoUri));
                    activity.startActivityForResult(takePicture, 1);

                } else if (options[item].equals("Pilih dari galeri")) {
                    Intent pickPhoto = new Intent(Intent.ACTION_PICK);
                    pickPhoto.setType("image/*");
                    activity.startActivityForResult(pickPhoto , 2);

                } else if (options[item].equals("Batal")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

}
