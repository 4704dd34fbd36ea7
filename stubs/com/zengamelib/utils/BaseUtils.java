// Stand-in for the outside base library com.zengamelib, which can't be had: text to number.
package com.zengamelib.utils;

public class BaseUtils {

    /**
     * The number, or 0 where the text is none.
     */
    public static int parseInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (Exception e) {
            return 0;
        }
    }

}
