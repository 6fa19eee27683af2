/*
 * One line of a price breakdown: a description and a price string set once in the constructor,
 * with getters only.
 */
package com.lanviria.kirimaja.Model;

import java.io.Serializable;

public class PriceBooking implements Serializable {
    public String description;
    public String price;

    public PriceBooking(String description, String price) {
        this.description = description;
        this.price = price;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }
}
