/*
 * Holds one sub-console booking record as a tree of plain objects: the top level links a Booking,
 * which carries its package Details list, its Payment and its User, plus a DeliveryPoint. Every
 * class keeps its data in public fields with getter and setter pairs that only read or assign the
 * field, with no validation, parsing or copying, so a value written either way is seen the same
 * way. Many numbers, such as coordinates, sizes and money, are kept as Strings. Fields left unset
 * keep Java defaults: null for objects, 0 for ints and false for booleans.
 */
package com.lanviria.kirimaja.Model;

import java.util.List;

/**
 * The nested types are static, so each can be built and filled on its own, without an instance of
 * this outer class.
 */
public class SubConsoleBookingDetail {
    /**
     * Describes one delivery point; nothing here links it back to a Booking except the ids a
     * caller compares by hand.
     */
    public static class DeliveryPoint {
        public String address;
        public String branch_city_code;
        /**
         * Numeric id of the point, 0 until set.
         */
        public int id;
        /**
         * Latitude and longitude are Strings, so callers that need numbers must parse them and
         * handle null or non-numeric text themselves.
         */
        public String latitude;
        public String longitude;
        public String name;
        /**
         * Operational day and time are raw text; nothing here splits, checks or orders them.
         */
        public String operational_day;
        public String operational_time;
        public String phone_number;
        public String type;
        /**
         * user_id is a String here, while Payment, Booking and the outer class hold user_id as an
         * int, so comparing them needs a conversion first.
         */
        public String user_id;

        public String getAddress() {
            return address;
        }

        /**
         * Returns the branch city code exactly as stored, which may be null if it was never set.
         */
        public String getBranch_city_code() {
            return branch_city_code;
        }

        public int getId() {
            return id;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getName() {
            return name;
        }

        public String getOperational_day() {
            return operational_day;
        }

        public String getOperational_time() {
            return operational_time;
        }

        public String getPhone_number() {
            return phone_number;
        }

        public String getType() {
            return type;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setBranch_city_code(String branch_city_code) {
            this.branch_city_code = branch_city_code;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOperational_day(String operational_day) {
            this.operational_day = operational_day;
        }

        public void setOperational_time(String operational_time) {
            this.operational_time = operational_time;
        }

        public void setPhone_number(String phone_number) {
            this.phone_number = phone_number;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }

    /**
     * One package line of a booking; booking_id points back to the owning Booking's id, but
     * nothing here checks that the two match.
     */
    public static class Details {
        public int booking_id;
        public int id;
        /**
         * Declared and actual measurements are separate fields; neither is computed from the other
         * or from length, width and height, so each must be set on its own.
         */
        public String package_actual_volume;
        public String package_actual_weight;
        /**
         * Commodity id is an int and reads as 0 when it was never set, which callers cannot tell
         * apart from a real 0.
         */
        public int package_commodity_id;
        public String package_description;
        public String package_height;
        public String package_length;
        /**
         * package_quantity is an int while weight and volume are Strings; a line with quantity 3
         * and weight "2.5" holds just those two values, and a total such as 7.5 has to be worked
         * out by the caller after parsing.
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

        public int getPackage_commodity_id() {
            return package_commodity_id;
        }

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

        /**
         * Sets the back-link only; the Details object is not added to any Booking's list by this
         * call.
         */
        public void setBooking_id(int booking_id) {
            this.booking_id = booking_id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPackage_actual_volume(String package_actual_volume) {
            this.package_actual_volume = package_actual_volume;
        }

        public void setPackage_actual_weight(String package_actual_weight) {
            this.package_actual_weight = package_actual_weight;
        }

        public void setPackage_commodity_id(int package_commodity_id) {
            this.package_commodity_id = package_commodity_id;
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

        public void setPackage_quantity(int package_quantity) {
            this.package_quantity = package_quantity;
        }

        public void setPackage_volume(String package_volume) {
            this.package_volume = package_volume;
        }

        public void setPackage_weight(String package_weight) {
            this.package_weight = package_weight;
        }

        public void setPackage_width(String package_width) {
            this.package_width = package_width;
        }
    }

    /**
     * Payment record for a booking; the money amounts are Strings, and transaction_total_amount is
     * stored rather than derived, so it is not recomputed when amount, tax, voucher or commission
     * change.
     */
    public static class Payment {
        public int booking_id;
        public int id;
        /**
         * paid starts false and changes only through setPaid or direct assignment to the public
         * field.
         */
        public boolean paid;
        /**
         * paid_at is text in whatever form it was given; it is not parsed and is not set when paid
         * changes.
         */
        public String paid_at;
        public String paid_channel;
        public String paid_response;
        public String payment_proof;
        public String transaction_amount;
        public String transaction_comission_amount;
        /**
         * transaction_comission_by is an int code and transaction_comission_amount a String; the
         * outer class holds its own copies of both, and no setter keeps them in step.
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
         * Boolean getter in the is-form, so callers read this flag with isPaid rather than
         * getPaid.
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

        /**
         * Changes only the flag; paid_at, paid_channel and the amounts are left as they were.
         */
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

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }
    }

    /**
     * A booking with origin and destination each split into three address lines plus city, zip,
     * name, contact and phone; the origin fields mirror the destination fields one for one.
     */
    public static class Booking {
        public String booking_code;
        /**
         * booking_delivery_point_id is a String while the outer class's delivery_point_id is an
         * int, so matching them needs a conversion.
         */
        public String booking_delivery_point_id;
        public String booking_destination_addr_1;
        public String booking_destination_addr_2;
        public String booking_destination_addr_3;
        public String booking_destination_city;
        public String booking_destination_contact;
        public String booking_destination_name;
        public String booking_destination_phone;
        public String booking_destination_zip;
        public String booking_origin_addr_1;
        public String booking_origin_addr_2;
        public String booking_origin_addr_3;
        public String booking_origin_city;
        public String booking_origin_contact;
        public String booking_origin_name;
        public String booking_origin_phone;
        public String booking_origin_zip;
        public String created_at;
        /**
         * Resolves to the nested Details type; it stays null until set, so callers should check it
         * before iterating.
         */
        public List<Details> details;
        public int id;
        /**
         * payment and user are single objects that may be null; user_id is kept separately and is
         * not read from user.
         */
        public Payment payment;
        public String updated_at;
        public User user;
        public int user_id;
        /**
         * valid is a boolean here, whereas the outer class records validity as the String
         * valid_status; the two are not kept in step.
         */
        public boolean valid;

        /**
         * Returns the booking code as stored; no format is enforced on it.
         */
        public String getBooking_code() {
            return booking_code;
        }

        public String getBooking_delivery_point_id() {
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
         * Returns the stored list itself, so changes a caller makes to it are seen by this
         * Booking.
         */
        public List<Details> getDetails() {
            return details;
        }

        public int getId() {
            return id;
        }

        public Payment getPayment() {
            return payment;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public User getUser() {
            return user;
        }

        public int getUser_id() {
            return user_id;
        }

        public boolean isValid() {
            return valid;
        }

        public void setBooking_code(String booking_code) {
            this.booking_code = booking_code;
        }

        public void setBooking_delivery_point_id(String booking_delivery_point_id) {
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
         * Keeps the reference passed in rather than a copy, so later changes to that list show up
         * here; passing null clears the details.
         */
        public void setDetails(List<Details> details) {
            this.details = details;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPayment(Payment payment) {
            this.payment = payment;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public void setUser(User user) {
            this.user = user;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        /**
         * Sets only this Booking's flag; the outer record's valid_status is not touched.
         */
        public void setValid(boolean valid) {
            this.valid = valid;
        }
    }


    /**
     * Minimal user data attached to a Booking: id, full name, phone and user_type, each stored as
     * given.
     */
    public static class User {
        public String fullname;
        public int id;
        public String phone;
        public String user_type;

        public String getFullname() {
            return fullname;
        }

        public int getId() {
            return id;
        }

        public String getPhone() {
            return phone;
        }

        public String getUser_type() {
            return user_type;
        }

        public void setFullname(String fullname) {
            this.fullname = fullname;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setUser_type(String user_type) {
            this.user_type = user_type;
        }
    }

    /**
     * booking and booking_id, and delivery_point and delivery_point_id, are stored apart, so
     * setting an object does not update its matching id.
     */
    public Booking booking;
        public int booking_id;
        /**
         * created_at and updated_at are text for this record; Booking has its own created_at and
         * updated_at that are set independently.
         */
        public String created_at;
    public DeliveryPoint delivery_point;
        public int delivery_point_id;
        /**
         * Id of this record itself, separate from booking_id and from the Booking's own id.
         */
        public int id;
        public String transaction_comission_amount;
        public int transaction_comission_by;
        public String updated_at;
        public int user_id;
        /**
         * valid_status is free text and voucher_value an int while voucher_info is text; nothing
         * here ties voucher_value to Payment's transaction_voucher_amount.
         */
        public String valid_status;
        public String voucher_info;
        public int voucher_value;

        /**
         * May return null when no Booking was attached, even if booking_id holds a non-zero value.
         */
        public Booking getBooking() {
            return booking;
        }

        public int getBooking_id() {
            return booking_id;
        }

        public String getCreated_at() {
            return created_at;
        }

        public DeliveryPoint getDelivery_point() {
            return delivery_point;
        }

        public int getDelivery_point_id() {
            return delivery_point_id;
        }

        public int getId() {
            return id;
        }

        public String getTransaction_comission_amount() {
            return transaction_comission_amount;
        }

        public int getTransaction_comission_by() {
            return transaction_comission_by;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getValid_status() {
            return valid_status;
        }

        public String getVoucher_info() {
            return voucher_info;
        }

        public int getVoucher_value() {
            return voucher_value;
        }

        /**
         * Assigns the Booking only; booking_id keeps its old value, so callers that rely on both
         * must set both.
         */
        public void setBooking(Booking booking) {
            this.booking = booking;
        }

        public void setBooking_id(int booking_id) {
            this.booking_id = booking_id;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        /**
         * Assigns the DeliveryPoint only; delivery_point_id is left unchanged and may disagree
         * with the new point's id.
         */
        public void setDelivery_point(DeliveryPoint delivery_point) {
            this.delivery_point = delivery_point;
        }

        public void setDelivery_point_id(int delivery_point_id) {
            this.delivery_point_id = delivery_point_id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTransaction_comission_amount(String transaction_comission_amount) {
            this.transaction_comission_amount = transaction_comission_amount;
        }

        public void setTransaction_comission_by(int transaction_comission_by) {
            this.transaction_comission_by = transaction_comission_by;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setValid_status(String valid_status) {
            this.valid_status = valid_status;
        }

        public void setVoucher_info(String voucher_info) {
            this.voucher_info = voucher_info;
        }

        /**
         * Takes any int, including 0 or negative values, because no range check is done.
         */
        public void setVoucher_value(int voucher_value) {
            this.voucher_value = voucher_value;
        }
}
