package com.lanviria.kirimaja.Model;

/**
 * Spinner option; the spinner shows toString(), the commodity name.
 */
public class Commodity {
    public int id;
    public String commodity_name;

    public int getId() {
        return id;
    }

    public String getCommodity_name() {
        return commodity_name;
    }

    @Override
    public String toString() {
        return commodity_name;
    }
}
