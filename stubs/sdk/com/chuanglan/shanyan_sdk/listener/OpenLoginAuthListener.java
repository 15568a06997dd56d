/*
 * Stand-in for Shanyan one-key login (com.chuanglan.shanyan_sdk), a carrier sign-in service that is
 * not rebuilt: whether its auth page opened (1000) or why not.
 */
package com.chuanglan.shanyan_sdk.listener;

public interface OpenLoginAuthListener {
    void getOpenLoginAuthStatus(int code, String result);
}
