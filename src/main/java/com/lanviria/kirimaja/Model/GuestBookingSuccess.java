/*
 * Holds the data of one guest booking as plain mutable fields: a booking id and code, a delivery
 * point id, origin and destination parties with three address lines each, a fee and a cost
 * estimate, a device token, a validity value, two timestamps and one nested Sohib record. Every
 * field is public and also has a getter and setter that read or write it directly with no checks,
 * so both access paths always see the same value. No method calls another, and no call order is
 * required.
 */
package com.lanviria.kirimaja.Model;

/**
 * A new instance starts with int fields at 0 and String fields and sohib at null, so a getter
 * called before its setter returns those defaults and callers must be ready for null text and a
 * zero id.
 */
public class GuestBookingSuccess {

    public int id;
    public String booking_code;
    /**
     * Kept as an int, so a delivery point id that was never set reads as 0 and cannot be told
     * apart from a stored 0.
     */
    public int booking_delivery_point_id;
    public String booking_origin_name;
    public String booking_origin_contact;
    public String booking_origin_phone;
    /**
     * The three address lines on each side are separate fields and nothing here joins them, so a
     * caller building one address string must combine addr_1 to addr_3 itself and skip any null
     * line.
     */
    public String booking_origin_addr_1;
    public String booking_origin_addr_2;
    public String booking_origin_addr_3;
    public String booking_origin_city;
    public String booking_origin_zip;
    public String booking_destination_name;
    public String booking_destination_contact;
    public String booking_destination_phone;
    public String booking_destination_addr_1;
    public String booking_destination_addr_2;
    public String booking_destination_addr_3;
    public String booking_destination_city;
    public String booking_destination_zip;
    /**
     * The fee is kept as text while booking_estimate_cost is an int, so using them together needs
     * the fee parsed first: Integer.parseInt("15000") plus an estimate of 20000 gives 35000, while
     * a fee that is not a plain integer makes parseInt throw NumberFormatException.
     */
    public String booking_fee;
    public int booking_estimate_cost;
    public String device_token;
    /**
     * valid is a String rather than a boolean, so any test of it is a string comparison, and a
     * null value must be checked before calling equals on it.
     */
    public String valid;
    /**
     * Both timestamps stay as unparsed strings; no date handling or ordering check between
     * created_at and updated_at happens here.
     */
    public String created_at;
    public String updated_at;
    /**
     * Null until setSohib is called or the field is assigned, so readers must check it before
     * dereferencing.
     */
    public Sohib sohib;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBooking_code() {
        return booking_code;
    }

    public void setBooking_code(String booking_code) {
        this.booking_code = booking_code;
    }

    public int getBooking_delivery_point_id() {
        return booking_delivery_point_id;
    }

    public void setBooking_delivery_point_id(int booking_delivery_point_id) {
        this.booking_delivery_point_id = booking_delivery_point_id;
    }

    public String getBooking_origin_name() {
        return booking_origin_name;
    }

    public void setBooking_origin_name(String booking_origin_name) {
        this.booking_origin_name = booking_origin_name;
    }

    public String getBooking_origin_contact() {
        return booking_origin_contact;
    }

    public void setBooking_origin_contact(String booking_origin_contact) {
        this.booking_origin_contact = booking_origin_contact;
    }

    public String getBooking_origin_phone() {
        return booking_origin_phone;
    }

    public void setBooking_origin_phone(String booking_origin_phone) {
        this.booking_origin_phone = booking_origin_phone;
    }

    public String getBooking_origin_addr_1() {
        return booking_origin_addr_1;
    }

    public void setBooking_origin_addr_1(String booking_origin_addr_1) {
        this.booking_origin_addr_1 = booking_origin_addr_1;
    }

    public String getBooking_origin_addr_2() {
        return booking_origin_addr_2;
    }

    public void setBooking_origin_addr_2(String booking_origin_addr_2) {
        this.booking_origin_addr_2 = booking_origin_addr_2;
    }

    public String getBooking_origin_addr_3() {
        return booking_origin_addr_3;
    }

    public void setBooking_origin_addr_3(String booking_origin_addr_3) {
        this.booking_origin_addr_3 = booking_origin_addr_3;
    }

    public String getBooking_origin_city() {
        return booking_origin_city;
    }

    public void setBooking_origin_city(String booking_origin_city) {
        this.booking_origin_city = booking_origin_city;
    }

    public String getBooking_origin_zip() {
        return booking_origin_zip;
    }

    public void setBooking_origin_zip(String booking_origin_zip) {
        this.booking_origin_zip = booking_origin_zip;
    }

    public String getBooking_destination_name() {
        return booking_destination_name;
    }

    public void setBooking_destination_name(String booking_destination_name) {
        this.booking_destination_name = booking_destination_name;
    }

    public String getBooking_destination_contact() {
        return booking_destination_contact;
    }

    public void setBooking_destination_contact(String booking_destination_contact) {
        this.booking_destination_contact = booking_destination_contact;
    }

    public String getBooking_destination_phone() {
        return booking_destination_phone;
    }

    public void setBooking_destination_phone(String booking_destination_phone) {
        this.booking_destination_phone = booking_destination_phone;
    }

    public String getBooking_destination_addr_1() {
        return booking_destination_addr_1;
    }

    public void setBooking_destination_addr_1(String booking_destination_addr_1) {
        this.booking_destination_addr_1 = booking_destination_addr_1;
    }

    public String getBooking_destination_addr_2() {
        return booking_destination_addr_2;
    }

    public void setBooking_destination_addr_2(String booking_destination_addr_2) {
        this.booking_destination_addr_2 = booking_destination_addr_2;
    }

    public String getBooking_destination_addr_3() {
        return booking_destination_addr_3;
    }

    public void setBooking_destination_addr_3(String booking_destination_addr_3) {
        this.booking_destination_addr_3 = booking_destination_addr_3;
    }

    public String getBooking_destination_city() {
        return booking_destination_city;
    }

    public void setBooking_destination_city(String booking_destination_city) {
        this.booking_destination_city = booking_destination_city;
    }

    public String getBooking_destination_zip() {
        return booking_destination_zip;
    }

    public void setBooking_destination_zip(String booking_destination_zip) {
        this.booking_destination_zip = booking_destination_zip;
    }

    public String getBooking_fee() {
        return booking_fee;
    }

    public void setBooking_fee(String booking_fee) {
        this.booking_fee = booking_fee;
    }

    public int getBooking_estimate_cost() {
        return booking_estimate_cost;
    }

    public void setBooking_estimate_cost(int booking_estimate_cost) {
        this.booking_estimate_cost = booking_estimate_cost;
    }

    public String getDevice_token() {
        return device_token;
    }

    public void setDevice_token(String device_token) {
        this.device_token = device_token;
    }

    public String getValid() {
        return valid;
    }

    public void setValid(String valid) {
        this.valid = valid;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public Sohib getSohib() {
        return sohib;
    }

    /**
     * Stores the reference as given, so later changes made through the caller's Sohib object also
     * show through this booking.
     */
    public void setSohib(Sohib sohib) {
        this.sohib = sohib;
    }

    /**
     * Declared static, so a Sohib can be created and filled on its own without any
     * GuestBookingSuccess instance, and it keeps no link back to a booking.
     */
    public static class Sohib {

        /**
         * As in the outer class, each field is public with pass-through accessors; id defaults to
         * 0 and the text fields to null.
         */
        public int id;
        public String fullname;
        public String phone;
        public String address;
        /**
         * provinsi, kota and kecamatan are three independent strings with no checks tying them
         * together, so any combination, including nulls, can be stored.
         */
        public String provinsi;
        public String kota;
        public String kecamatan;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getFullname() {
            return fullname;
        }

        public void setFullname(String fullname) {
            this.fullname = fullname;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getProvinsi() {
            return provinsi;
        }

        public void setProvinsi(String provinsi) {
            this.provinsi = provinsi;
        }

        public String getKota() {
            return kota;
        }

        public void setKota(String kota) {
            this.kota = kota;
        }

        public String getKecamatan() {
            return kecamatan;
        }

        public void setKecamatan(String kecamatan) {
            this.kecamatan = kecamatan;
        }
    }
}
