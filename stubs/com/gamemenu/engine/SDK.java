// Stand-in for the game menu engine's registry: it keeps the hooks that the game's menu calls.
package com.gamemenu.engine;

public class SDK {
    static AbsSDK sdk;

    public static void init(AbsSDK absSDK) {
        sdk = absSDK;
    }
}
