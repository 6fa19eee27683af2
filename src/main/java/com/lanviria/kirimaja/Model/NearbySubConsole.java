/*
 * A sub-console listing with id, fullname, street address and the kecamatan, kota and provinsi
 * fields, all read-only through getters; Serializable so it can be carried in an intent extra.
 */
package com.lanviria.kirimaja.Model;

import java.io.Serializable;

public class NearbySubConsole implements Serializable {
    public int id;
    public String fullname;
    public String address;
    public String kecamatan;
    public String kota;
    public String provinsi;

    public int getId() {
        return id;
    }

    public String getFullname() {
        return fullname;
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
}
