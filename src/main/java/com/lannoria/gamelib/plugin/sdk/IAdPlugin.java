/*
 * Declares the ad operations the game calls: app-level and context-level setup, then showing
 * banner, interstitial and rewarded-video ads, with the video call returning a boolean.
 */
package com.lannoria.gamelib.plugin.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

public interface IAdPlugin {
    /***
     * 初始化application
     */
    public void initApp(Application app);

    /***
     * 初始化插屏、banner广告
     */
    public void init(Context ctx);

    /**
     * 显示banner
     */
    public void showBanner(Activity activity);

    /**
     * 显示插屏广告
     * */
    public void showInterstitial();

    /**
     * 显示激励视频
     * */
    public boolean showVideoAd();


}
