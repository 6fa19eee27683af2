/*
 * Plain Serializable record pairing a district name with its total_subconsole count, which reads 0
 * until set, so it can pass through Java object serialization.
 */
package com.lanviria.kirimaja.Model;

import java.io.Serializable;

public class SubConsoleList implements Serializable {
    public String district;
    public int total_subconsole;

    public String getDistrict() {
        return district;
    }

    public int getTotal_subconsole() {
        return total_subconsole;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setTotal_subconsole(int total_subconsole) {
        this.total_subconsole = total_subconsole;
    }
}
