/*
 * Forwards every ad call by reflection to a third-party SDK whose name is read once from the
 * game's base info when the object is built. Each method packs its parameter types and values into
 * parallel arrays and passes them, with a method name, to ThirdSdkReflect.invoke.
 */
package com.lannoria.gamelib.plugin.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.lannoria.gamelib.GameSDKJava;
import com.lannoria.gamelib.utils.ThirdSdkReflect;
import com.zengamelib.log.ZGLog;

public class ThirdSdkAdPlugin implements IAdPlugin {

    private String mSdkName;

    public ThirdSdkAdPlugin() {
        try {
            // If reading the name throws, the exception is swallowed and mSdkName stays null, and
            // every later call passes that null name on.
            mSdkName = GameSDKJava.sGameBaseInfo.getAdPlugin();
            ZGLog.d("adlog", "AdsSdkName" + mSdkName);
        } catch (Exception e) {
        }

    }

    public Object invoke(String methodName, Class<?>[] args, Object[] objs) {
        return ThirdSdkReflect.invoke(mSdkName, methodName, args, objs);
    }

    @Override
    public void initApp(Application app) {
        Class<?>[] args = new Class<?>[]{
                Application.class
        };
        Object[] objs = new Object[]{
                app
        };
        ThirdSdkReflect.invoke(mSdkName, "initApp",args, objs);
    }

    @Override
    public void init(Context context) {
        Class<?>[] args = new Class<?>[]{
                Context.class
        };
        Object[] objs = new Object[]{
                context
        };
        ThirdSdkReflect.invoke(mSdkName, "init",args, objs);
    }

    @Override
    public void showBanner(Activity activity) {
        Class<?>[] args = new Class<?>[]{
                Activity.class
        };
        Object[] objs = new Object[]{
                activity
        };
        ThirdSdkReflect.invoke(mSdkName, "showBanner",args, objs);
    }

    @Override
    public void showInterstitial() {
        // Methods with no arguments pass null for both the type array and the value array.
        ThirdSdkReflect.invoke(mSdkName, "showInterstitial", null, null);
    }

    @Override
    public boolean showVideoAd() {
        Object ret = ThirdSdkReflect.invoke(mSdkName, "showVideoAd", null, null);
        // A null result from the reflective call is reported as false, meaning no video was shown.
        if (ret == null) {
            return false;
        } else {
            return (Boolean) ret;
        }
    }

}
