/*
 * Confirm-button handler that deletes, on the server, the address at the stored list position,
 * identified by its id, and reports the outcome through MyAddressDeleteCallback.
 */
package app.handlers;

import android.content.DialogInterface;

import app.base.ApiActivity;

import com.lanviria.kirimaja.Controller.MyAddressActivity;

public class DeleteAddressListener implements DialogInterface.OnClickListener {

    public final MyAddressActivity activity;
    public final int position;

    public DeleteAddressListener(MyAddressActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // position must still index activity.addresses when the dialog is confirmed, or get
        // throws.
        int id = activity.addresses.get(position).getId();
        okhttp3.Request request = ApiActivity.deleteRequest(ApiActivity.meAddressUrl+"?id="+id);

        // The pickup endpoint replaces the default one when pickupSelected is true; both pass the
        // id as a query parameter, so id 42 gives ?id=42.
        if (activity.pickupSelected)
            request = ApiActivity.deleteRequest(ApiActivity.meAddressPickupUrl+"?id="+id);

        // enqueue the delete call
        ApiActivity.httpClient.newCall(request).enqueue(new MyAddressDeleteCallback(activity));
    }
}
