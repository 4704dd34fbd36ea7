// Stand-in for the outside base library com.zengamelib, which can't be had: its debug log, on android.util.Log.
package com.zengamelib.log;

import android.util.Log;

public class ZGLog {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

}
