/*
 * A sub-console commission record. The commission amount sits at the top, and the paid time is
 * reached through two nested levels as getBooking().getPayment().getPaid_at().
 */
package com.lanviria.kirimaja.Model;

public class MyCommisionSubConsole {
    public String transaction_comission_amount;
    public Booking booking;

    public String getTransaction_comission_amount() {
        return transaction_comission_amount;
    }

    public Booking getBooking() {
        return booking;
    }

    public static class Booking {
        public String booking_code;
        public Payment payment;

        public String getBooking_code() {
            return booking_code;
        }

        public Payment getPayment() {
            return payment;
        }
    }

    /**
     * Payment is a sibling nested class, not one declared inside Booking, although Booking holds
     * one.
     */
    public static class Payment {
        public String paid_at;

        public String getPaid_at() {
            return paid_at;
        }
    }
}
