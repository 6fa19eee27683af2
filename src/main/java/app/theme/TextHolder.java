/*
 * Holds one public mutable string, initially empty, and reports its length.
 */
package app.theme;

public class TextHolder {

    public String text = "";

    public int getTextLength() {
        return text.length();
    }
}
