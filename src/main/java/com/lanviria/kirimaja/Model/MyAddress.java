/*
 * Holds one saved address as public fields, an int id plus String values, each with a getter and
 * setter that copy the value straight through without checks. The class implements Serializable,
 * and since every field is an int or a String, a whole instance can be written and read back with
 * Java object serialization.
 */
package com.lanviria.kirimaja.Model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape; adding,
 * removing or retyping a field changes it, and copies serialized before that change fail to
 * deserialize with InvalidClassException.
 */
public class MyAddress implements Serializable{

    public int id;
    /**
     * user_id is a String while id is an int, so matching an address to a user compares text, for
     * example "7".equals(user_id), not numbers.
     */
    public String user_id;
    /**
     * Kept as a String rather than a boolean; nothing in this class reads it, so which values it
     * may hold is decided by whoever fills it.
     */
    public String address_pickup;
    public String address_alias;
    public String address_recepient;
    public String address_address;
    public String address_district;
    public String address_subdistrict;
    public String address_province;
    public String address_zip;
    public String address_phone;
    public String address_notes;
    /**
     * Only an update timestamp exists here, stored as unparsed text.
     */
    public String updated_at;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getAddress_pickup() {
        return address_pickup;
    }

    public void setAddress_pickup(String address_pickup) {
        this.address_pickup = address_pickup;
    }

    public String getAddress_alias() {
        return address_alias;
    }

    public void setAddress_alias(String address_alias) {
        this.address_alias = address_alias;
    }

    public String getAddress_recepient() {
        return address_recepient;
    }

    public void setAddress_recepient(String address_recepient) {
        this.address_recepient = address_recepient;
    }

    public String getAddress_address() {
        return address_address;
    }

    public void setAddress_address(String address_address) {
        this.address_address = address_address;
    }

    public String getAddress_district() {
        return address_district;
    }

    public void setAddress_district(String address_district) {
        this.address_district = address_district;
    }

    public String getAddress_subdistrict() {
        return address_subdistrict;
    }

    public void setAddress_subdistrict(String address_subdistrict) {
        this.address_subdistrict = address_subdistrict;
    }

    public String getAddress_province() {
        return address_province;
    }

    public void setAddress_province(String address_province) {
        this.address_province = address_province;
    }

    public String getAddress_zip() {
        return address_zip;
    }

    public void setAddress_zip(String address_zip) {
        this.address_zip = address_zip;
    }

    public String getAddress_phone() {
        return address_phone;
    }

    public void setAddress_phone(String address_phone) {
        this.address_phone = address_phone;
    }

    public String getAddress_notes() {
        return address_notes;
    }

    public void setAddress_notes(String address_notes) {
        this.address_notes = address_notes;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
