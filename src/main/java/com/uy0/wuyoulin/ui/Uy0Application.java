package com.uy0.wuyoulin.ui;

import android.annotation.SuppressLint;
import android.content.Context;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.tinker.loader.app.TinkerApplication;
import com.tencent.tinker.loader.shareutil.ShareConstants;

/**
 * The application: a Tinker shell whose delegate, base.Uy0ApplicationLike, installs MultiDex,
 * Tinker and Bugly. It keeps the application context for the code that reads it, and makes the
 * default SPStaticUtils store the "uy0_share_preference" store that every token reader uses.
 */
public class Uy0Application extends TinkerApplication {

    @SuppressLint("StaticFieldLeak")
    public static Context context;

    public Uy0Application() {
        super(ShareConstants.TINKER_ENABLE_ALL, "com.uy0.wuyoulin.base.Uy0ApplicationLike");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        Utils.init(this);
        SPStaticUtils.setDefaultSPUtils(SPUtils.getInstance("uy0_share_preference"));
    }
}
