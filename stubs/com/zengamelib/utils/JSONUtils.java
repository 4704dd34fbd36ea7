// Stand-in for the outside base library com.zengamelib, which can't be had: text to JSON.
package com.zengamelib.utils;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class JSONUtils {

    /**
     * Null for null, empty or invalid text.
     */
    public static JSONObject string2JSON(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return null;
        }
    }

}
