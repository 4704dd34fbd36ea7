package com.lannoria.gamelib;

import com.lannoria.gamelib.model.GameBaseInfo;

public class GameSDKJava {

    /**
     * The game's base settings, which the host sets before it creates the plug-ins.
     */
    public static GameBaseInfo sGameBaseInfo;

}
