/*
 * A place chosen in the district picker. It is Serializable so it can come back as the dataOrigin
 * intent extra read in RegisterActivity, which uses only its name.
 */
package com.lanviria.kirimaja.Model;

import java.io.Serializable;

public class DestinationPlace implements Serializable {
    public int id;
    public String name;
    public String code;

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
