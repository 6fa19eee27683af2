package com.lanviria.kirimaja.Model;

/**
 * A booking as the customer sees it: the same JSON as MyBooking, plus the local "selected for cart
 * payment" flag. That flag is transient, so Gson neither reads nor writes it (the JSON "cart" is an
 * object, MyBooking.cart).
 */
public class MyBookingCustomer extends MyBooking {
    public transient boolean cart;

    public boolean isCart() {
        return cart;
    }

    public void setCart(boolean cart) {
        this.cart = cart;
    }
}
