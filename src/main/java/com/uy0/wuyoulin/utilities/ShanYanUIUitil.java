/*
 * Builds a login page theme from the app's logo drawable and one agreement entry whose link is
 * empty, and hands it to the login manager's single instance through setAuthThemeConfig.
 */
package com.uy0.wuyoulin.utilities;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.ShanYanUIConfig;
import com.uy0.wuyoulin.R;

/**
 * Dresses one-key login's auth page in the app's logo and agreement.
 */
public class ShanYanUIUitil {

    private ShanYanUIUitil() {
    }

    public static void setUiConfig(Context context) {
        ShanYanUIConfig config = new ShanYanUIConfig.Builder()
                .setLogoImgPath(ContextCompat.getDrawable(context, R.drawable.logo))
                .setAppPrivacyOne("用户协议", "")
                .build();
        OneKeyLoginManager.getInstance().setAuthThemeConfig(config);
    }
}
