/*
 * Application delegate built on Tinker's DefaultApplicationLike. When the base context attaches,
 * it installs MultiDex and then Tinker patch support through Beta. In onCreate it initialises
 * Bugly with an app ID and the debug flag off. Android attaches the base context before it calls
 * onCreate, so multidex and patch setup are in place before the SDK starts.
 */
package com.uy0.wuyoulin.base;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.multidex.MultiDex;

import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.tinker.entry.DefaultApplicationLike;

/**
 * 自定义BaseApplication
 **/
public class Uy0ApplicationLike extends DefaultApplicationLike {

    public static final String TAG = "Tinker.Uy0ApplicationLike";

    public Uy0ApplicationLike(Application application, int tinkerFlags,
                               boolean tinkerLoadVerifyFlag, long applicationStartElapsedTime,
                               long applicationStartMillisTime, Intent tinkerResultIntent) {
        // Passes every argument unchanged to the superclass, which keeps the application and the
        // Tinker load flags.
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        /**这里实现SDK初始化，appId替换成你的在Bugly平台申请的appId*/
        Bugly.init(getApplication(), "YOUR_BUGLY_APP_ID", false);
    }

    /***
     * @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH) support 14级以上的api调用
     ***/
    @Override
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void onBaseContextAttached(Context base) {
        super.onBaseContextAttached(base);
        // Installs MultiDex on the base context before Beta.installTinker, so classes in secondary
        // dex files can be loaded before onCreate runs.
        MultiDex.install(base);

        Beta.installTinker(this);
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void registerActivityLifecycleCallback(Application.ActivityLifecycleCallbacks callbacks) {
        // Forwards to the hosting Application, because this delegate is not itself an Application
        // and cannot register lifecycle callbacks on its own.
        getApplication().registerActivityLifecycleCallbacks(callbacks);
    }


}
