/*
 * A notification payload: title and body can be set after creation, while type, pnr and link are
 * only read through getters.
 */
package com.lanviria.kirimaja.Model;

public class Notif {
    public String title;
    public String body;
    /**
     * type is a free string, and nothing here limits its values.
     */
    public String type;
    public String pnr;
    public String link;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getType() {
        return type;
    }

    public String getPnr() {
        return pnr;
    }

    public String getLink() {
        return link;
    }
}
