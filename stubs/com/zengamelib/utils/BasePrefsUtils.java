// Stand-in for the outside base library com.zengamelib, which can't be had: string prefs on Android's SharedPreferences.
package com.zengamelib.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class BasePrefsUtils {

    private static BasePrefsUtils sInstance;
    private final SharedPreferences mPrefs;

    private BasePrefsUtils(Context context) {
        mPrefs = context.getSharedPreferences("zengamelib_prefs", Context.MODE_PRIVATE);
    }

    /**
     * The host calls this once, before any getInstance().
     */
    public static void init(Context context) {
        sInstance = new BasePrefsUtils(context.getApplicationContext());
    }

    public static BasePrefsUtils getInstance() {
        return sInstance;
    }

    public String getString(String key, String defValue) {
        return mPrefs.getString(key, defValue);
    }

    public void saveString(String key, String value) {
        mPrefs.edit().putString(key, value).apply();
    }

    public boolean contains(String key) {
        return mPrefs.contains(key);
    }

    public void remove(String key) {
        mPrefs.edit().remove(key).apply();
    }

}
