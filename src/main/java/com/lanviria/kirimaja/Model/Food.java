/*
 * An item with price, minimum weight and location. qty and note have setters for values chosen on
 * the device, and Serializable lets a whole item travel in an intent extra or bundle.
 */
package com.lanviria.kirimaja.Model;

import java.io.Serializable;

/**
 * qty is not in the JSON; it is set locally (1 when the list loads).
 */
public class Food implements Serializable {
    public int id;
    public String name;
    public String description;
    public String image;
    public String location_city_name;
    public double price;
    public double min_weight;
    /**
     * Stays at the int default of 0 until setQty runs.
     */
    public int qty;
    /**
     * Write-only here, since there is no getter.
     */
    public String note;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getLocation_city_name() {
        return location_city_name;
    }

    public double getPrice() {
        return price;
    }

    public double getMin_weight() {
        return min_weight;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
