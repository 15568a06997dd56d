/*
 * Stand-in for CmGame (com.cmcm.cmgame), a game service that is not rebuilt: told when the game
 * list has been fetched.
 */
package com.cmcm.cmgame;

public interface IGameListReadyCallback {
    void onGameListReady();
}
