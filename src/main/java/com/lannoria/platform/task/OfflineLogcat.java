/*
 * Keeps a text log in preferences under one key. Records are joined by '#', and fields inside a
 * record are separated by '|'. Each record starts with a numeric type and a timestamp in
 * milliseconds. get returns the whole log or null, and remove clears it.
 */
package com.lannoria.platform.task;

import android.text.TextUtils;

import com.zengamelib.utils.BasePrefsUtils;

public class OfflineLogcat {

    private static final String OFFLINE_LOGCAT = "offline_logcat";

    public static String get() {
        BasePrefsUtils prefsUtils = BasePrefsUtils.getInstance();
        if (prefsUtils.contains(OFFLINE_LOGCAT)) {
            return prefsUtils.getString(OFFLINE_LOGCAT, null);
        }
        return null;
    }

    public static void remove() {
        BasePrefsUtils prefsUtils = BasePrefsUtils.getInstance();
        if (prefsUtils.contains(OFFLINE_LOGCAT)) {
            prefsUtils.remove(OFFLINE_LOGCAT);
        }
    }

    public static void append(String content) {
        BasePrefsUtils prefsUtils = BasePrefsUtils.getInstance();
        String logcat = prefsUtils.getString(OFFLINE_LOGCAT, null);
        // A missing or empty log takes the record with no leading separator. For example,
        // appending "a" and then "b" gives "a#b".
        if (!TextUtils.isEmpty(logcat)) {
            // The log is read, extended and written back as a whole string, so it grows with every
            // record until remove is called.
            logcat += ("#" + content);
        } else {
            logcat = content;
        }
        prefsUtils.saveString(OFFLINE_LOGCAT, logcat);
    }

    public static void appendLogin() {
        StringBuilder builder = new StringBuilder();
        // record type 1: login
        builder.append(1).append("|");
        builder.append(System.currentTimeMillis()).append("|");
        builder.append("ok");

        append(builder.toString());
    }

    public static void appendPayRet(String uniqueid, int payType, double price, double moneyAmount,
            int resultCode, String message, String extra) {
        StringBuilder builder = new StringBuilder();
        // record type 2: pay result
        builder.append(2).append("|");
        builder.append(System.currentTimeMillis()).append("|");
        builder.append(uniqueid).append("|");
        builder.append(payType).append("|");
        // Doubles are written in Java's default string form, so a price of 6 appears as "6.0".
        builder.append(price).append("|");
        builder.append(moneyAmount).append("|");
        builder.append(resultCode).append("|");
        builder.append(message).append("|");
        // The record ends with a trailing '|'. A null message or extra is written as the text
        // "null".
        builder.append(extra).append("|");

        append(builder.toString());

    }

    public static void appendPay(String uniqueid, int payType, String moneyAmount, int resultCode,
            String extra) {
        StringBuilder builder = new StringBuilder();
        // record type 3: pay
        builder.append(3).append("|");
        builder.append(System.currentTimeMillis()).append("|");
        builder.append(uniqueid).append("|");
        builder.append(payType).append("|");
        // Unlike appendPayRet, the amount here is a caller-supplied string and is written as
        // given.
        builder.append(moneyAmount).append("|");
        builder.append(resultCode).append("|");
        builder.append(extra).append("|");
        append(builder.toString());
    }

}
