package com.lannoria.gamelib.model;

public class GameBaseInfo {

    private String mAdPlugin;// full class name of the ad SDK

    public void setAdPlugin(String adPlugin) {
        mAdPlugin = adPlugin;
    }

    public String getAdPlugin() {
        return mAdPlugin;
    }

}
