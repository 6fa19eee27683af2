/*
 * A commission record for one booking. The commission amount, total amount and paid time are all
 * held as strings, and a nested Booking gives the booking code and pickup status.
 */
package com.lanviria.kirimaja.Model;

public class MyComission {
    public int booking_id;
    /**
     * Amounts are strings, so any arithmetic needs parsing first.
     */
    public String transaction_comission_amount;
    public String transaction_total_amount;
    public String paid_at;
    public Booking booking;

    public int getBooking_id() {
        return booking_id;
    }

    public String getTransaction_comission_amount() {
        return transaction_comission_amount;
    }

    public String getTransaction_total_amount() {
        return transaction_total_amount;
    }

    public String getPaid_at() {
        return paid_at;
    }

    public Booking getBooking() {
        return booking;
    }

    public static class Booking {
        public String booking_code;
        public boolean pickup_status;

        public String getBooking_code() {
            return booking_code;
        }

        public boolean isPickup_status() {
            return pickup_status;
        }
    }
}
