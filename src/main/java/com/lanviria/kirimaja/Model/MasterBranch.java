/*
 * A branch code and name pair with read-only accessors; Serializable so it can be put in an intent
 * extra.
 */
package com.lanviria.kirimaja.Model;

import java.io.Serializable;

public class MasterBranch implements Serializable {
    public String code;
    public String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
