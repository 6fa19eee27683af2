/*
 * A headline entry holding a name, an image string and a link, all read-only through getters.
 */
package com.lanviria.kirimaja.Model;

public class News {
    public String name;
    public String image;
    public String link;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }
}
