/*
 * Holds a fixed table of five integer resource ids in one public static array that callers read
 * directly.
 */
package app.theme;

/**
 * resource ids
 */
public final class ThemeAttrs {

    /**
     * The final modifier fixes only the array reference; its elements can still be reassigned by
     * any code.
     */
    public static final int[] attrIds = {
            2130968615,
            2130968678,
            2130968756,
            2130968886,
            2130968972
    };
}
