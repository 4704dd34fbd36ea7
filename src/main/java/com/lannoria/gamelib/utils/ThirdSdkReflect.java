package com.lannoria.gamelib.utils;

import com.zengamelib.log.ZGLog;

import java.lang.reflect.Method;

public class ThirdSdkReflect {

    /**
     * Calls the public static method methodName of the class sdkName with the parameter types args
     * and the values objs (null for none). Returns its result, or null when the name is null, the
     * class or method is missing, or the call throws.
     */
    public static Object invoke(String sdkName, String methodName, Class<?>[] args, Object[] objs) {
        try {
            Method method = Class.forName(sdkName).getMethod(methodName, args);
            return method.invoke(null, objs);
        } catch (Exception e) {
            ZGLog.d("adlog", "invoke " + sdkName + "." + methodName + " failed: " + e);
            return null;
        }
    }

}
