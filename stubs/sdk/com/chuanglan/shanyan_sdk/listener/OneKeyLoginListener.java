/*
 * Stand-in for Shanyan one-key login (com.chuanglan.shanyan_sdk): the outcome of the auth page,
 * 1000 with {"token": ...}, or 1011 when the user went back.
 */
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
