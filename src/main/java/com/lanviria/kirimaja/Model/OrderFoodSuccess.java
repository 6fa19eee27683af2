/*
 * The result of a placed food order: an id, the booking code in booking, and the shipment name,
 * phone, address and city, all exposed through getters only.
 */
package com.lanviria.kirimaja.Model;

/**
 * booking holds the booking code.
 */
public class OrderFoodSuccess {
    public int id;
    public String booking;
    public String shipment_name;
    public String shipment_phone;
    public String shipment_address;
    public String shipment_city;

    public int getId() {
        return id;
    }

    public String getBooking() {
        return booking;
    }

    public String getShipment_name() {
        return shipment_name;
    }

    public String getShipment_phone() {
        return shipment_phone;
    }

    public String getShipment_address() {
        return shipment_address;
    }

    public String getShipment_city() {
        return shipment_city;
    }
}
