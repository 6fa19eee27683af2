/*
 * Holds a guest booking together with the packages it covers, as public fields with a getter and
 * setter each and a nested Detail per package. Both GuestBooking and Detail implement
 * Serializable, which Java serialization needs for the whole graph: writing a GuestBooking also
 * writes each Detail in details, and a non-serializable element would throw
 * NotSerializableException. The list reference is handed out and taken in as is, so the booking
 * and its callers share one list. No method computes or validates anything, so cost, fee and
 * package sizes are whatever was assigned.
 */
package com.lanviria.kirimaja.Model;

import java.io.Serializable;
import java.util.List;

public class GuestBooking implements Serializable {
    public String booking_code;
    /**
     * Here the delivery point id is an int, defaulting to 0 when unset, whereas BookingSuccess
     * holds the same field as text, so copying between the two needs a conversion.
     */
    public int booking_delivery_point_id;
    public String booking_destination_addr_1;
    public String booking_destination_addr_2;
    public String booking_destination_addr_3;
    public String booking_destination_city;
    public String booking_destination_contact;
    public String booking_destination_name;
    public String booking_destination_phone;
    public String booking_destination_zip;
    /**
     * Estimate cost and fee are strings; nothing here adds them or checks they parse, so totals
     * need parsing and a guard against null.
     */
    public String booking_estimate_cost;
    public String booking_fee;
    public String booking_origin_addr_1;
    public String booking_origin_addr_2;
    public String booking_origin_addr_3;
    public String booking_origin_city;
    public String booking_origin_contact;
    public String booking_origin_name;
    public String booking_origin_phone;
    public String booking_origin_zip;
    /**
     * created_at and updated_at are stored unparsed, and nothing here orders or compares them.
     */
    public String created_at;
    /**
     * device_token is a plain string with no format check, and it stays null unless assigned.
     */
    public String device_token;
    public int id;
    public String updated_at;
    /**
     * This is a primitive boolean, so a booking whose validity was never set reads as not valid.
     */
    public boolean valid;
    /**
     * The list is null until assigned, so callers must tell an absent list from an empty one
     * before iterating.
     */
    public List<Detail> details;

    public String getBooking_code() {
        return booking_code;
    }

    public int getBooking_delivery_point_id() {
        return booking_delivery_point_id;
    }

    public String getBooking_destination_addr_1() {
        return booking_destination_addr_1;
    }

    public String getBooking_destination_addr_2() {
        return booking_destination_addr_2;
    }

    public String getBooking_destination_addr_3() {
        return booking_destination_addr_3;
    }

    public String getBooking_destination_city() {
        return booking_destination_city;
    }

    public String getBooking_destination_contact() {
        return booking_destination_contact;
    }

    public String getBooking_destination_name() {
        return booking_destination_name;
    }

    public String getBooking_destination_phone() {
        return booking_destination_phone;
    }

    public String getBooking_destination_zip() {
        return booking_destination_zip;
    }

    public String getBooking_estimate_cost() {
        return booking_estimate_cost;
    }

    public String getBooking_fee() {
        return booking_fee;
    }

    public String getBooking_origin_addr_1() {
        return booking_origin_addr_1;
    }

    public String getBooking_origin_addr_2() {
        return booking_origin_addr_2;
    }

    public String getBooking_origin_addr_3() {
        return booking_origin_addr_3;
    }

    public String getBooking_origin_city() {
        return booking_origin_city;
    }

    public String getBooking_origin_contact() {
        return booking_origin_contact;
    }

    public String getBooking_origin_name() {
        return booking_origin_name;
    }

    public String getBooking_origin_phone() {
        return booking_origin_phone;
    }

    public String getBooking_origin_zip() {
        return booking_origin_zip;
    }

    public String getCreated_at() {
        return created_at;
    }

    /**
     * Returns the stored list itself, not a copy: adding or removing through it changes this
     * booking's details.
     */
    public List<Detail> getDetails() {
        return details;
    }

    public String getDevice_token() {
        return device_token;
    }

    public int getId() {
        return id;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    /**
     * Returns false both for a booking marked invalid and for one whose flag was never set.
     */
    public boolean isValid() {
        return valid;
    }

    public void setBooking_code(String booking_code) {
        this.booking_code = booking_code;
    }

    public void setBooking_delivery_point_id(int booking_delivery_point_id) {
        this.booking_delivery_point_id = booking_delivery_point_id;
    }

    public void setBooking_destination_addr_1(String booking_destination_addr_1) {
        this.booking_destination_addr_1 = booking_destination_addr_1;
    }

    public void setBooking_destination_addr_2(String booking_destination_addr_2) {
        this.booking_destination_addr_2 = booking_destination_addr_2;
    }

    public void setBooking_destination_addr_3(String booking_destination_addr_3) {
        this.booking_destination_addr_3 = booking_destination_addr_3;
    }

    public void setBooking_destination_city(String booking_destination_city) {
        this.booking_destination_city = booking_destination_city;
    }

    public void setBooking_destination_contact(String booking_destination_contact) {
        this.booking_destination_contact = booking_destination_contact;
    }

    public void setBooking_destination_name(String booking_destination_name) {
        this.booking_destination_name = booking_destination_name;
    }

    public void setBooking_destination_phone(String booking_destination_phone) {
        this.booking_destination_phone = booking_destination_phone;
    }

    public void setBooking_destination_zip(String booking_destination_zip) {
        this.booking_destination_zip = booking_destination_zip;
    }

    public void setBooking_estimate_cost(String booking_estimate_cost) {
        this.booking_estimate_cost = booking_estimate_cost;
    }

    public void setBooking_fee(String booking_fee) {
        this.booking_fee = booking_fee;
    }

    public void setBooking_origin_addr_1(String booking_origin_addr_1) {
        this.booking_origin_addr_1 = booking_origin_addr_1;
    }

    public void setBooking_origin_addr_2(String booking_origin_addr_2) {
        this.booking_origin_addr_2 = booking_origin_addr_2;
    }

    public void setBooking_origin_addr_3(String booking_origin_addr_3) {
        this.booking_origin_addr_3 = booking_origin_addr_3;
    }

    public void setBooking_origin_city(String booking_origin_city) {
        this.booking_origin_city = booking_origin_city;
    }

    public void setBooking_origin_contact(String booking_origin_contact) {
        this.booking_origin_contact = booking_origin_contact;
    }

    public void setBooking_origin_name(String booking_origin_name) {
        this.booking_origin_name = booking_origin_name;
    }

    public void setBooking_origin_phone(String booking_origin_phone) {
        this.booking_origin_phone = booking_origin_phone;
    }

    public void setBooking_origin_zip(String booking_origin_zip) {
        this.booking_origin_zip = booking_origin_zip;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    /**
     * Keeps the caller's list reference, so later edits the caller makes to that list show up here
     * too.
     */
    public void setDetails(List<Detail> details) {
        this.details = details;
    }

    public void setDevice_token(String device_token) {
        this.device_token = device_token;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    /**
     * Because it is static nested, a Detail can be built alone as new GuestBooking.Detail(). Its
     * own Serializable mark is what lets details be written with the booking.
     */
    public static class Detail implements Serializable {
        /**
         * booking_id points back at the owning booking's id, and nothing here checks that it
         * matches the GuestBooking that holds this Detail.
         */
        public int booking_id;
        public int id;
        /**
         * Actual volume and weight sit beside the declared package_volume and package_weight. Both
         * pairs are plain strings, and no code compares them.
         */
        public String package_actual_volume;
        public String package_actual_weight;
        public String package_description;
        /**
         * Height, length and width are strings, so any volume computed from them, such as 10 x 20
         * x 30 = 6000, needs each one parsed first. package_volume is stored separately and is not
         * derived from them here.
         */
        public String package_height;
        public String package_length;
        /**
         * Quantity is an int defaulting to 0, so a Detail whose quantity was never set reads as
         * zero packages.
         */
        public int package_quantity;
        public String package_volume;
        public String package_weight;
        public String package_width;

        public int getBooking_id() {
            return booking_id;
        }

        public int getId() {
            return id;
        }

        public String getPackage_actual_volume() {
            return package_actual_volume;
        }

        public String getPackage_actual_weight() {
            return package_actual_weight;
        }

        /**
         * The description is free text and is null when never assigned.
         */
        public String getPackage_description() {
            return package_description;
        }

        public String getPackage_height() {
            return package_height;
        }

        public String getPackage_length() {
            return package_length;
        }

        public int getPackage_quantity() {
            return package_quantity;
        }

        public String getPackage_volume() {
            return package_volume;
        }

        public String getPackage_weight() {
            return package_weight;
        }

        public String getPackage_width() {
            return package_width;
        }

        public void setBooking_id(int booking_id) {
            this.booking_id = booking_id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Actual measurements are set independently of the declared ones, so setting one never
         * updates the other.
         */
        public void setPackage_actual_volume(String package_actual_volume) {
            this.package_actual_volume = package_actual_volume;
        }

        public void setPackage_actual_weight(String package_actual_weight) {
            this.package_actual_weight = package_actual_weight;
        }

        public void setPackage_description(String package_description) {
            this.package_description = package_description;
        }

        public void setPackage_height(String package_height) {
            this.package_height = package_height;
        }

        public void setPackage_length(String package_length) {
            this.package_length = package_length;
        }

        /**
         * Stores any int, including 0 or negatives, so callers multiplying by quantity get the
         * value as given.
         */
        public void setPackage_quantity(int package_quantity) {
            this.package_quantity = package_quantity;
        }

        public void setPackage_volume(String package_volume) {
            this.package_volume = package_volume;
        }

        public void setPackage_weight(String package_weight) {
            this.package_weight = package_weight;
        }

        /**
         * Like the other size setters, it keeps the string as given, without trimming or numeric
         * checks.
         */
        public void setPackage_width(String package_width) {
            this.package_width = package_width;
        }
    }
}
