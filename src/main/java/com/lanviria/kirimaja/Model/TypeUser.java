package com.lanviria.kirimaja.Model;

/**
 * User-type spinner option; the spinner shows toString(), the name.
 */
public class TypeUser {
    public String code;
    public String name;

    public TypeUser(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    @Override
    public String toString() {
        return name;
    }
}
