/*
 * Models a cart payment entry as three nested levels: the entry itself, the Booking it points to,
 * and that booking's Payment. Each level is a plain public-field holder with getters and setters,
 * so reaching a payment means walking getBooking().getPayment(), where each step may be null.
 * Unlike the other booking holders, none of these classes implements Serializable, so an instance
 * cannot be put into an Intent or Bundle as a Serializable extra.
 */
package com.lanviria.kirimaja.Model;

public class CartPayment {
    /**
     * The booking is nested in full while booking_id repeats its id. Nothing here keeps the two in
     * step, so a setter call on one leaves the other unchanged.
     */
    public Booking booking;
    public int booking_id;
    public int id;
    /**
     * The payment request id stays null until assigned, and nothing checks its format.
     */
    public String payment_request_id;
    public int user_id;

    public Booking getBooking() {
        return booking;
    }

    public int getBooking_id() {
        return booking_id;
    }

    public int getId() {
        return id;
    }

    public String getPayment_request_id() {
        return payment_request_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setBooking(Booking booking) {
        this.booking = booking;
    }

    public void setBooking_id(int booking_id) {
        this.booking_id = booking_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPayment_request_id(String payment_request_id) {
        this.payment_request_id = payment_request_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    /**
     * Because it is static nested, it can be created on its own with new CartPayment.Booking(),
     * with no enclosing CartPayment instance.
     */
    public static class Booking{
        public String booking_code;
        public int id;
        public Payment payment;

        public String getBooking_code() {
            return booking_code;
        }

        public int getId() {
            return id;
        }

        /**
         * Returns null when the booking carries no payment, so chained calls need a check first.
         */
        public Payment getPayment() {
            return payment;
        }

        public void setBooking_code(String booking_code) {
            this.booking_code = booking_code;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPayment(Payment payment) {
            this.payment = payment;
        }

    }
    public static class Payment{
        /**
         * Payment repeats booking_id and user_id from the levels above, and no code here keeps the
         * copies equal.
         */
        public int booking_id;
        public int id;
        /**
         * This is a primitive boolean, so an unset paid flag reads as false, the same as an
         * explicit unpaid state.
         */
        public boolean paid;
        public String paid_at;
        public String paid_channel;
        public String paid_response;
        public String payment_proof;
        /**
         * All money values are strings, so any arithmetic on them needs parsing first. Nothing
         * here checks that the total agrees with the other amounts.
         */
        public String transaction_amount;
        public String transaction_comission_amount;
        /**
         * Unlike the other transaction fields this one is an int, defaulting to 0 when unset.
         */
        public int transaction_comission_by;
        public String transaction_id;
        public String transaction_tax;
        public String transaction_total_amount;
        public String transaction_voucher_amount;
        public int user_id;

        public int getBooking_id() {
            return booking_id;
        }

        public int getId() {
            return id;
        }

        public String getPaid_at() {
            return paid_at;
        }

        public String getPaid_channel() {
            return paid_channel;
        }

        public String getPaid_response() {
            return paid_response;
        }

        public String getPayment_proof() {
            return payment_proof;
        }

        public String getTransaction_amount() {
            return transaction_amount;
        }

        public String getTransaction_comission_amount() {
            return transaction_comission_amount;
        }

        public int getTransaction_comission_by() {
            return transaction_comission_by;
        }

        public String getTransaction_id() {
            return transaction_id;
        }

        public String getTransaction_tax() {
            return transaction_tax;
        }

        public String getTransaction_total_amount() {
            return transaction_total_amount;
        }

        public String getTransaction_voucher_amount() {
            return transaction_voucher_amount;
        }

        public int getUser_id() {
            return user_id;
        }

        /**
         * isPaid follows the boolean getter form, so bean-style tools read it as property paid.
         */
        public boolean isPaid() {
            return paid;
        }

        public void setBooking_id(int booking_id) {
            this.booking_id = booking_id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPaid(boolean paid) {
            this.paid = paid;
        }

        public void setPaid_at(String paid_at) {
            this.paid_at = paid_at;
        }

        public void setPaid_channel(String paid_channel) {
            this.paid_channel = paid_channel;
        }

        public void setPaid_response(String paid_response) {
            this.paid_response = paid_response;
        }

        public void setPayment_proof(String payment_proof) {
            this.payment_proof = payment_proof;
        }

        public void setTransaction_amount(String transaction_amount) {
            this.transaction_amount = transaction_amount;
        }

        public void setTransaction_comission_amount(String transaction_comission_amount) {
            this.transaction_comission_amount = transaction_comission_amount;
        }

        public void setTransaction_comission_by(int transaction_comission_by) {
            this.transaction_comission_by = transaction_comission_by;
        }

        public void setTransaction_id(String transaction_id) {
            this.transaction_id = transaction_id;
        }

        public void setTransaction_tax(String transaction_tax) {
            this.transaction_tax = transaction_tax;
        }

        public void setTransaction_total_amount(String transaction_total_amount) {
            this.transaction_total_amount = transaction_total_amount;
        }

        public void setTransaction_voucher_amount(String transaction_voucher_amount) {
            this.transaction_voucher_amount = transaction_voucher_amount;
        }

        /**
         * Stores any int, 0 included; no range is enforced.
         */
        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }
    }
}
