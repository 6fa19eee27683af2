/*
 * A booking as seen by a sub-console: its id, creation time, validity status and commission
 * amount, plus a nested Booking with the booking code, the user who booked, the payment flag and
 * the shipment number. The nested classes sit side by side at the top level of this class, and
 * each one is reached through the field above it, for example getBooking().getShipment().getAwb().
 */
package com.lanviria.kirimaja.Model;

public class SubConsoleBooking {
    public int id;
    public String created_at;
    /**
     * valid_status is a string, not a boolean.
     */
    public String valid_status;
    public String transaction_comission_amount;
    public Booking booking;

    public int getId() {
        return id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getValid_status() {
        return valid_status;
    }

    public String getTransaction_comission_amount() {
        return transaction_comission_amount;
    }

    public Booking getBooking() {
        return booking;
    }

    public static class Booking {
        public String booking_code;
        public User user;
        public Payment payment;
        public Shipment shipment;

        public String getBooking_code() {
            return booking_code;
        }

        public User getUser() {
            return user;
        }

        public Payment getPayment() {
            return payment;
        }

        public Shipment getShipment() {
            return shipment;
        }
    }

    public static class User {
        public String fullname;
        public String user_type;

        public String getFullname() {
            return fullname;
        }

        public String getUser_type() {
            return user_type;
        }
    }

    public static class Payment {
        /**
         * Defaults to false when never set.
         */
        public boolean paid;

        public boolean isPaid() {
            return paid;
        }
    }

    public static class Shipment {
        public int awb;

        public int getAwb() {
            return awb;
        }
    }
}
