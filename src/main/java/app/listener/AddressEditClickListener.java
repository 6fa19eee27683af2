/*
 * Opens AddMyAddressActivity prefilled with the clicked address so the user can edit it. Every
 * field is read from the hosting MyAddressActivity's addresses list at the stored position, not
 * from the adapter. The current pickup mode is passed along and also decides whether the address
 * notes are sent.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.lanviria.kirimaja.Adapter.MasterMyAddressAdapter;
import com.lanviria.kirimaja.Controller.AddMyAddressActivity;
import com.lanviria.kirimaja.Controller.MyAddressActivity;

public class AddressEditClickListener implements View.OnClickListener {

    private final int position;
    private final MasterMyAddressAdapter adapter;

    public AddressEditClickListener(MasterMyAddressAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public void onClick(View view) {
        // Acts only when hosted by MyAddressActivity. position must index its addresses.
        if(adapter.context instanceof MyAddressActivity) {
            MyAddressActivity activity = (MyAddressActivity) adapter.context;
            Intent intent = new Intent(activity.getApplicationContext(), AddMyAddressActivity.class);
            intent.putExtra("pickupStatus", activity.pickupSelected);
            intent.putExtra("idAddress", activity.addresses.get(position).getId());
            intent.putExtra("alias", activity.addresses.get(position).getAddress_alias());
            intent.putExtra("name", activity.addresses.get(position).getAddress_recepient());
            intent.putExtra("address", activity.addresses.get(position).getAddress_address());
            intent.putExtra("phone", activity.addresses.get(position).getAddress_phone());
            // Joins three fields with ", ". For example, subdistrict A, district B and province C
            // give "A, B, C".
            intent.putExtra("district",
                    activity.addresses.get(position).getAddress_subdistrict() + ", "
                    + activity.addresses.get(position).getAddress_district() + ", "
                    + activity.addresses.get(position).getAddress_province());
            intent.putExtra("postalCode", activity.addresses.get(position).getAddress_zip());
            // Notes are added only in pickup mode, matching the pickupStatus extra set above.
            if (activity.pickupSelected) {
                intent.putExtra("keterangan", activity.addresses.get(position).getAddress_notes());
            }
            // Started from the activity rather than the application context, so the result under
            // request code 1 returns to MyAddressActivity.
            activity.startActivityForResult(intent, 1);
        }
    }
}
