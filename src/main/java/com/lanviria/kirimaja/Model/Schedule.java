/*
 * A schedule slot with date, time and tanggal strings, read-only through getters and Serializable
 * for intent extras.
 */
package com.lanviria.kirimaja.Model;

import java.io.Serializable;

public class Schedule implements Serializable {
    public String date;
    public String time;
    public String tanggal;

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public String getTanggal() {
        return tanggal;
    }
}
