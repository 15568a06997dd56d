/*
 * Stand-in for Shanyan one-key login (com.chuanglan.shanyan_sdk), a carrier sign-in service that is
 * not rebuilt. On a device that reports its SIM's number it opens a plain auth page
 * (ShanYanAuthActivity) whose login button hands back a token for that number; the token is
 * "sy:" followed by the number in Base64, which the backend replacement resolves. On a device that
 * reports no number it fails as a device without carrier login.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;

import com.blankj.utilcode.util.Utils;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;

import java.nio.charset.StandardCharsets;

public class OneKeyLoginManager {

    public static final int CODE_SUCCESS = 1000;
    public static final int CODE_BACK = 1011;
    public static final int CODE_NO_CARRIER_LOGIN = 1023;

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private ShanYanUIConfig mConfig;
    OneKeyLoginListener loginListener;
    String number;
    ShanYanAuthActivity authActivity;

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void setAuthThemeConfig(ShanYanUIConfig config) {
        mConfig = config;
    }

    ShanYanUIConfig getConfig() {
        return mConfig;
    }

    public void openLoginAuth(boolean isFinish, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        Context context = Utils.getApp();
        String line1 = null;
        try {
            TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            line1 = telephony == null ? null : telephony.getLine1Number();
        } catch (SecurityException e) {
            line1 = null;
        }
        if (TextUtils.isEmpty(line1)) {
            openListener.getOpenLoginAuthStatus(CODE_NO_CARRIER_LOGIN, "本机无法使用一键登录，请使用验证码登录");
            return;
        }
        number = line1.replaceAll("^\\+?86", "");
        this.loginListener = loginListener;
        context.startActivity(new Intent(context, ShanYanAuthActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        openListener.getOpenLoginAuthStatus(CODE_SUCCESS, "拉起授权页成功");
    }

    public void finishAuthActivity() {
        if (authActivity != null) {
            authActivity.finish();
            authActivity = null;
        }
    }

    String token() {
        return "sy:" + Base64.encodeToString(number.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
