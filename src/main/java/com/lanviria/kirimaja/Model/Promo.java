package com.lanviria.kirimaja.Model;

/**
 * image is a drawable resource id.
 */
public class Promo {
    public int image;

    public int getImage() {
        return image;
    }
}
