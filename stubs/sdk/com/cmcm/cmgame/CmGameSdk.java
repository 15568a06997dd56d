/*
 * Stand-in for CmGame (com.cmcm.cmgame), a game service that is not rebuilt: it has no games, and
 * says its (empty) list is ready as soon as a GameView asks for it.
 */
package com.cmcm.cmgame;

public class CmGameSdk {

    private static IGameListReadyCallback sCallback;

    public static void setGameListReadyCallback(IGameListReadyCallback callback) {
        sCallback = callback;
    }

    public static void removeGameListReadyCallback() {
        sCallback = null;
    }

    static void notifyGameListReady() {
        if (sCallback != null) {
            sCallback.onGameListReady();
        }
    }
}
