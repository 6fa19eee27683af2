/*
 * An account profile as read back for display: identity, contact and address fields, tax number,
 * city code, user type, image URLs, a greeting and the open_for_drop flag. Every field has a
 * getter and none has a setter, so values go in directly through the public fields.
 */
package com.lanviria.kirimaja.Model;

/**
 * card, selfie and profileImage are image URLs.
 */
public class Profile {
    public String fullname;
    public String phone;
    public String email;
    public String address;
    public String kecamatan;
    public String kota;
    public String provinsi;
    public String npwp;
    public String city_code;
    /**
     * user_type is a plain string; nothing here restricts its values.
     */
    public String user_type;
    public String card;
    public String selfie;
    public String profileImage;
    public String greetings;
    /**
     * Defaults to false when never set.
     */
    public boolean open_for_drop;

    public String getFullname() {
        return fullname;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getAddress() {
        return address;
    }

    public String getKecamatan() {
        return kecamatan;
    }

    public String getKota() {
        return kota;
    }

    public String getProvinsi() {
        return provinsi;
    }

    public String getNpwp() {
        return npwp;
    }

    public String getCity_code() {
        return city_code;
    }

    public String getUser_type() {
        return user_type;
    }

    public String getCard() {
        return card;
    }

    public String getSelfie() {
        return selfie;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public String getGreetings() {
        return greetings;
    }

    public boolean isOpen_for_drop() {
        return open_for_drop;
    }
}
