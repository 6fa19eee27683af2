/*
 * A drop point or sub-console record with a getter and setter for every field, so it can be filled
 * from JSON or built by hand. Serializable lets a record ride in an intent extra or bundle.
 */
package com.lanviria.kirimaja.Model;

import java.io.Serializable;

/**
 * Holds a drop point or a sub-console. imageProfileId is never in the JSON; it is set when a sub-console is mapped by hand.
 */
public class MasterDropPoint implements Serializable {
    public int id;
    public String name;
    public String address;
    /**
     * Day and time are kept as the strings given; nothing here parses or checks them.
     */
    public String operational_day;
    public String operational_time;
    public String phone_number;
    /**
     * Stays at 0, the int default, unless setImageProfileId is called.
     */
    public int imageProfileId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getOperational_day() {
        return operational_day;
    }

    public void setOperational_day(String operational_day) {
        this.operational_day = operational_day;
    }

    public String getOperational_time() {
        return operational_time;
    }

    public void setOperational_time(String operational_time) {
        this.operational_time = operational_time;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public int getImageProfileId() {
        return imageProfileId;
    }

    public void setImageProfileId(int imageProfileId) {
        this.imageProfileId = imageProfileId;
    }
}
