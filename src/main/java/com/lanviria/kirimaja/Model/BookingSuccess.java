/*
 * Holds one booking record as public fields with a getter and setter for each, and nothing else.
 * No method validates, converts or derives a value, so every field is exactly what the last setter
 * or direct assignment left. Implementing Serializable lets an instance travel whole, for example
 * as an Intent extra. With no serialVersionUID declared, the serialization id is computed from the
 * class's shape, so adding, removing or retyping a member makes earlier serialized copies
 * unreadable.
 */
package com.lanviria.kirimaja.Model;

import java.io.Serializable;

public class BookingSuccess implements Serializable {
    public String booking_code;
    /**
     * The delivery point id is kept as text here; callers needing a number must parse it and
     * handle a null or non-numeric value themselves.
     */
    public String booking_delivery_point_id;
    /**
     * The destination address is split over three free-text lines, and any of them may be null
     * since nothing fills them by default.
     */
    public String booking_destination_addr_1;
    public String booking_destination_addr_2;
    public String booking_destination_addr_3;
    public String booking_destination_city;
    public String booking_destination_contact;
    public String booking_destination_name;
    public String booking_destination_phone;
    public String booking_destination_zip;
    /**
     * Origin fields mirror the destination fields name for name: addr_1 to addr_3, then city,
     * contact, name, phone and zip.
     */
    public String booking_origin_addr_1;
    public String booking_origin_addr_2;
    public String booking_origin_addr_3;
    public String booking_origin_city;
    public String booking_origin_contact;
    public String booking_origin_name;
    public String booking_origin_phone;
    public String booking_origin_zip;
    /**
     * Timestamps stay as unparsed strings; their format is whatever the filler supplied, and no
     * method here compares or orders them.
     */
    public String created_at;
    /**
     * Primitive ids default to 0 when never set, so 0 cannot be told apart from a missing id.
     */
    public int id;
    /**
     * This is a boxed Boolean, so pickup status has three states: true, false, and null when
     * unset.
     */
    public Boolean pickup_status;
    /**
     * schedule_date and schedule_time are separate strings; combining them into one moment is left
     * to callers.
     */
    public String schedule_date;
    public String schedule_time;
    public String updated_at;
    public int user_id;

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

    public int getId() {
        return id;
    }

    /**
     * May return null, and unboxing it into a boolean, as in if (b.getPickup_status()), throws
     * NullPointerException in that case.
     */
    public Boolean getPickup_status() {
        return pickup_status;
    }

    public String getSchedule_date() {
        return schedule_date;
    }

    public String getSchedule_time() {
        return schedule_time;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    /**
     * Returns 0 if no user id was ever assigned.
     */
    public int getUser_id() {
        return user_id;
    }

    /**
     * Setters store the reference as given with no trimming or checks, so an empty string and null
     * are both kept as they are.
     */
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

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Accepts null, which puts pickup status back into its unknown state.
     */
    public void setPickup_status(Boolean pickup_status) {
        this.pickup_status = pickup_status;
    }

    public void setSchedule_date(String schedule_date) {
        this.schedule_date = schedule_date;
    }

    public void setSchedule_time(String schedule_time) {
        this.schedule_time = schedule_time;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    /**
     * Any int is stored, including 0 or negatives; no range is enforced.
     */
    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
