package app.handlers;

import android.content.Intent;
import android.view.View;

import com.lanviria.kirimaja.Controller.MyCartPaymentDetailActivity;
import com.lanviria.kirimaja.Controller.ProofDeliveryActivity;
import com.lanviria.kirimaja.Model.PriceBooking;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.base.ApiActivity;
import common.util.StringUtils;

public class ProofDeliveryClickListener implements View.OnClickListener {
    public final MyCartPaymentDetailActivity activity;

    public ProofDeliveryClickListener(MyCartPaymentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        List<PriceBooking> priceBooking = new ArrayList<>();
        // A missing voucher amount counts as 0.
        double voucherValue = activity.booking.getPayment().getTransaction_voucher_amount() != null ? Double.parseDouble(String.valueOf(activity.booking.getPayment().getTransaction_voucher_amount())) : 0;
        double deliveryFee = Double.parseDouble(activity.booking.getPayment().getTransaction_amount()) - voucherValue;
        // The fee never goes below zero. Example: amount 50000 with voucher 60000 gives 0.
        if (deliveryFee < 0) {
            deliveryFee = 0;
        }
        // Tax is added after the voucher. Example: amount 100000, voucher 20000, tax 800 gives fee
        // 80000 and total 80800.
        double totalPayment = deliveryFee + Double.parseDouble(activity.booking.getPayment().getTransaction_tax());
        // The original fee and discount lines appear only when a voucher applies. A percentage
        // voucher shows its value in the label.
        if (voucherValue > 0) {
            String costDescription = activity.booking.getVoucher_type().equals("percentage") ? "Diskon Voucher(" + activity.booking.getVoucher_value() + "%)" : "Diskon Voucher";
            priceBooking.add(new PriceBooking("Biaya Kirim", "IDR " + ApiActivity.formatCurrency(Double.parseDouble(activity.booking.getPayment().getTransaction_amount()))));
            priceBooking.add(new PriceBooking(costDescription, StringUtils.appendCurrency(voucherValue, StringUtils.builder("IDR "))));
        }
        priceBooking.add(new PriceBooking("Total Biaya Kirim", StringUtils.appendCurrency(deliveryFee, StringUtils.builder("IDR "))));
        // The 1% label is fixed text. The amount shown is the stored tax, not computed here.
        priceBooking.add(new PriceBooking("Pajak Kirim(1%)", "IDR " + ApiActivity.formatCurrency(Double.parseDouble(activity.booking.getPayment().getTransaction_tax()))));
        priceBooking.add(new PriceBooking("Total Pembayaran", StringUtils.appendCurrency(totalPayment, StringUtils.builder("IDR "))));

        String sender = activity.booking.getBooking_origin_name() + " - " + activity.booking.getBooking_origin_phone() + "\n" + activity.booking.getBooking_origin_addr_1() + "\n" + activity.booking.getBooking_origin_city();
        String receiver = activity.booking.getBooking_destination_name() + " - " + activity.booking.getBooking_destination_phone() + "\n" + activity.booking.getBooking_destination_addr_1() + "\n" + activity.booking.getBooking_destination_city();

        Intent intent = new Intent(activity.getApplicationContext(), ProofDeliveryActivity.class);
        intent.putExtra("bookingCode", activity.booking.getBooking_code().toUpperCase());
        intent.putExtra("sender", sender);
        intent.putExtra("receiver", receiver);
        // The list is an ArrayList, so it can be passed as a Serializable extra.
        intent.putExtra("priceBooking", (Serializable) priceBooking);
        intent.putExtra("pickupStatus", activity.booking.isPickup_status());
        // This screen has no lead time; ProofDeliveryActivity needs a non-null value.
        intent.putExtra("leadTime", "");
        activity.startActivity(intent);
    }
}
