// Plain stand-in for the third-party ad SDK that the game's ad plug-in setting names: an ad service,
// not rebuilt. It shows no ads; each call logs one line under the tag "StandInAdSdk".
package com.example.ad;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.Log;

public class StandInAdSdk {

    private static final String TAG = "StandInAdSdk";
    private static boolean sInited;

    public static void initApp(Application app) {
        Log.d(TAG, "initApp " + app);
    }

    public static void init(Context context) {
        sInited = true;
        Log.d(TAG, "init " + context);
    }

    public static void showBanner(Activity activity) {
        Log.d(TAG, "showBanner " + activity);
    }

    public static void showInterstitial() {
        Log.d(TAG, "showInterstitial");
    }

    /**
     * True once init(Context) has run.
     */
    public static boolean showVideoAd() {
        Log.d(TAG, "showVideoAd " + sInited);
        return sInited;
    }

}
