package com.lanviria.kirimaja.Model;

/**
 * A menu entry built in code (not android.view.Menu). image is a drawable resource id; countBadge
 * is read as a field by MenuAdapter.
 */
public class Menu {
    public int id;
    public String link;
    public int image;
    public String code;
    public String name;
    public int countBadge;

    public Menu(int id, String link, int image, String code, String name, int countBadge) {
        this.id = id;
        this.link = link;
        this.image = image;
        this.code = code;
        this.name = name;
        this.countBadge = countBadge;
    }

    public int getImage() {
        return image;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
