/*
 * A Sohib record with id, fullname, address and an identity card that holds its own id.
 */
package com.lanviria.kirimaja.Model;

import java.io.Serializable;

public class Sohib implements Serializable {
    public int id;
    public String fullname;
    public String address;
    public IdentityCard identity_card;

    public int getId() {
        return id;
    }

    public String getFullname() {
        return fullname;
    }

    public String getAddress() {
        return address;
    }

    public IdentityCard getIdentity_card() {
        return identity_card;
    }

    /**
     * Must stay Serializable: serializing a Sohib also serializes a non-null identity_card, and a
     * non-serializable nested object would throw NotSerializableException.
     */
    public static class IdentityCard implements Serializable {
        public int id;

        public int getId() {
            return id;
        }
    }
}
