/*
 * Handles the choice of a sub-console from the guest list and starts the selected sub-console
 * screen. The Intent it builds carries the chosen NearbySubConsole, two display summaries and the
 * price. It also copies every sender and receiver field from the intent that started the list
 * screen, plus the package list. Nothing on the list activity itself is changed.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.lanviria.kirimaja.Controller.GuestSubConsoleActivity;
import com.lanviria.kirimaja.Controller.GuestSubConsoleSelectedActivity;
import com.lanviria.kirimaja.Controller.PriceBookingActivity;
import com.lanviria.kirimaja.Model.NearbySubConsole;

import java.io.Serializable;
import java.util.List;

import app.adapter.ListAdapter;

public class GuestSubConsoleClickListener2 implements ListAdapter.ItemClickListener {

    public final GuestSubConsoleActivity activity;
    public final List subConsoles;

    public GuestSubConsoleClickListener2(GuestSubConsoleActivity activity, List subConsoles) {
        this.activity = activity;
        this.subConsoles = subConsoles;
    }

    @Override
    public void onItemClick(View view, int position) {

        // The raw list must hold NearbySubConsole objects. Passing one as an extra compiles only
        // because the type is Serializable or Parcelable.
        NearbySubConsole subConsole = (NearbySubConsole) this.subConsoles.get(position);
        int defaultFlag2 = PriceBookingActivity.defaultFlag2;

        // Each summary reads name - phone, then a newline, then kecamatan. A missing extra appears
        // as the text null; for example, with no senderPhone the first line becomes the name
        // followed by " - null".
        String senderData = this.activity.intent.getStringExtra("senderName") + " - " + this.activity.intent.getStringExtra("senderPhone") + "\n" + this.activity.intent.getStringExtra("senderKecamatan");
        String receiverData = this.activity.intent.getStringExtra("receiverName") + " - " + this.activity.intent.getStringExtra("receiverPhone") + "\n" + this.activity.intent.getStringExtra("receiverKecamatan");

        Intent intent = new Intent(this.activity.getApplicationContext(), GuestSubConsoleSelectedActivity.class);

        intent.putExtra("dataSubConsole", subConsole);
        intent.putExtra("senderData", senderData);
        intent.putExtra("receiverData", receiverData);
        intent.putExtra("price", this.activity.price);


        // The raw fields are passed again alongside the summaries, under the same keys the list
        // screen received them with.
        intent.putExtra("senderName", this.activity.intent.getStringExtra("senderName"));
        intent.putExtra("senderPhone", this.activity.intent.getStringExtra("senderPhone"));
        intent.putExtra("senderAddress", this.activity.intent.getStringExtra("senderAddress"));
        intent.putExtra("senderKecamatan", this.activity.intent.getStringExtra("senderKecamatan"));
        intent.putExtra("senderPostalCode", this.activity.intent.getStringExtra("senderPostalCode"));

        intent.putExtra("receiverName", this.activity.intent.getStringExtra("receiverName"));
        intent.putExtra("receiverPhone", this.activity.intent.getStringExtra("receiverPhone"));
        intent.putExtra("receiverAddress", this.activity.intent.getStringExtra("receiverAddress"));
        intent.putExtra("receiverKecamatan", this.activity.intent.getStringExtra("receiverKecamatan"));
        intent.putExtra("receiverPostalCode", this.activity.intent.getStringExtra("receiverPostalCode"));

        // The cast only picks the Serializable overload. The runtime list and every package in it
        // must really be serializable, or the extra cannot be written out when the activity
        // starts.
        intent.putExtra("packages",  (Serializable) this.activity.packages);

        this.activity.startActivity(intent);
    }

}
