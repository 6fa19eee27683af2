/*
 * Click handler for a commission row that opens MyCartPaymentDetailActivity for the commission's
 * booking, passing its booking id under the bookingId extra.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import app.base.ApiActivity;

import com.lanviria.kirimaja.Adapter.MyComissionAdapter;
import com.lanviria.kirimaja.Controller.MyCartPaymentDetailActivity;
import com.lanviria.kirimaja.Model.MyComission;

public class CommissionDetailClickListener implements View.OnClickListener {

    public final MyComissionAdapter adapter;
    public final MyComission commission;

    public CommissionDetailClickListener(MyComissionAdapter adapter, MyComission commission) {
        this.adapter = adapter;
        this.commission = commission;
    }

    @Override
    public void onClick(View view) {
        String log = String.valueOf(commission.getBooking_id());
        // The adapter's context starts the activity, so the detail screen opens on top of whatever
        // screen hosts the list.
        Intent i = new Intent(adapter.context, MyCartPaymentDetailActivity.class);
        i.putExtra("bookingId",commission.getBooking_id());
        adapter.context.startActivity(i);
    }
}
