/*
 * Declares what a screen offers to shared code: its Android context, an on/off loading indicator,
 * and short toasts by text or string resource.
 */
package com.uy0.quickui;

import android.content.Context;

import androidx.annotation.StringRes;

public interface BaseContext {
    Context getAndroidContext();
    /**
     *  设置是否显示LoadingView,可以在网络请求的时候调用
     * @param show true:显示/false:隐藏
     */
    void showLoading(boolean show);
    void toast(String msg, boolean... isLongDuration);
    void toast(@StringRes int msgResId, boolean... isLongDuration);
}
