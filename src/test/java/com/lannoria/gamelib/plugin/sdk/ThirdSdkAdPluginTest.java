/*
 * Checks that ThirdSdkAdPlugin forwards its calls to the ad class named in
 * GameSDKJava.sGameBaseInfo and carries on when that class cannot be loaded. Each test sets the
 * static setting through plugin() before building the plug-in, then reads which SDK methods ran
 * from the log lines under the StandInAdSdk tag.
 */
package com.lannoria.gamelib.plugin.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.lannoria.gamelib.GameSDKJava;
import com.lannoria.gamelib.model.GameBaseInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ThirdSdkAdPluginTest {

    private static ThirdSdkAdPlugin plugin(String adPlugin) {
        GameSDKJava.sGameBaseInfo = new GameBaseInfo();
        GameSDKJava.sGameBaseInfo.setAdPlugin(adPlugin);
        return new ThirdSdkAdPlugin();
    }

    private static List<String> sdkCalls() {
        List<String> calls = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("StandInAdSdk")) {
            // Messages look like "init <context>", so the first space-separated word names the
            // method that ran.
            calls.add(item.msg.split(" ")[0]);
        }
        return calls;
    }

    // The stand-in's init state is static, so initialisation and the video ad are checked in one test.
    @Test
    public void initReachesSdkAndEnablesVideo() {
        ThirdSdkAdPlugin plugin = plugin("com.example.ad.StandInAdSdk");
        // Before init the SDK returns false; the call still logs, so the expected list starts with
        // showVideoAd.
        assertFalse(plugin.showVideoAd());
        Application app = RuntimeEnvironment.getApplication();
        plugin.initApp(app);
        plugin.init(app);
        assertTrue(plugin.showVideoAd());
        assertEquals(List.of("showVideoAd", "initApp", "init", "showVideoAd"), sdkCalls());
    }

    @Test
    public void showsBannerAndInterstitial() {
        ThirdSdkAdPlugin plugin = plugin("com.example.ad.StandInAdSdk");
        plugin.showBanner(Robolectric.buildActivity(Activity.class).setup().get());
        plugin.showInterstitial();
        assertEquals(List.of("showBanner", "showInterstitial"), sdkCalls());
    }

    @Test
    public void invokeReturnsSdkResult() {
        ThirdSdkAdPlugin plugin = plugin("com.example.ad.StandInAdSdk");
        // Both calls reach the same SDK method with the same shared init state, so invoke returns
        // the same Boolean; a method that does not exist gives null.
        assertEquals(plugin.showVideoAd(), plugin.invoke("showVideoAd", null, null));
        assertNull(plugin.invoke("noSuchMethod", null, null));
    }

    @Test
    public void unknownSdkLetsEveryCallGoOn() {
        // With a class name that does not load, every call returns without an exception,
        // showVideoAd reports false and nothing is logged under the SDK tag.
        ThirdSdkAdPlugin plugin = plugin("com.example.ad.NoSuchSdk");
        Application app = RuntimeEnvironment.getApplication();
        plugin.initApp(app);
        plugin.init(app);
        plugin.showInterstitial();
        assertFalse(plugin.showVideoAd());
        assertTrue(sdkCalls().isEmpty());
    }

}
