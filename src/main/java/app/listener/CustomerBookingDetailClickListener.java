/*
 * Opens MyBookingCustomerDetailActivity for the booking bound to the row and passes only its id,
 * under the bookingId key. Unlike the other booking detail listeners, it sends no booking code.
 */
package app.listener;

import android.content.Intent;
import android.view.View;

import com.lanviria.kirimaja.Adapter.MyBookingCustomerAdapter;
import com.lanviria.kirimaja.Controller.MyBookingCustomerDetailActivity;
import com.lanviria.kirimaja.Model.MyBookingCustomer;

public class CustomerBookingDetailClickListener implements View.OnClickListener {

    private final MyBookingCustomerAdapter adapter;
    private final MyBookingCustomer customer;

    public CustomerBookingDetailClickListener(MyBookingCustomerAdapter adapter, MyBookingCustomer customer){
        this.adapter = adapter;
        this.customer = customer;
    }
    @Override
    public void onClick(View view) {
        String bookingId = String.valueOf(customer.getId());
        Intent intent = new Intent(adapter.context, MyBookingCustomerDetailActivity.class);
        // The extra keeps the type that getId returns, so the receiving screen must read bookingId
        // with the matching getter.
        intent.putExtra("bookingId", customer.getId());
        adapter.context.startActivity(intent);
    }
}
