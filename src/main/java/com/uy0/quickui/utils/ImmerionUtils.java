/*
 * Static helpers that restyle the status bar through ImmersionBar for an activity or fragment.
 * Every call starts with reset(), so settings from an earlier call are cleared before the new ones
 * are applied by init().
 */
package com.uy0.quickui.utils;

import android.app.Activity;

import androidx.annotation.ColorInt;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;

public class ImmerionUtils {
    private ImmerionUtils() {
    }

    /**
     * This is the only overload that also sets a bar color and fitsSystemWindows(true); the others
     * leave both at the defaults restored by reset().
     */
    public static void immerion(Activity activity, @ColorInt int color, boolean isDarkFont) {
        ImmersionBar.with(activity)
                .reset()
                .statusBarDarkFont(isDarkFont)
                .fitsSystemWindows(true)
                .statusBarColor(color)
                .init();
    }

    public static void immerion(Activity activity, boolean isDarkFont) {
        ImmersionBar.with(activity)
                .reset()
                .statusBarDarkFont(isDarkFont)
                .init();
    }

    public static void immerion(Fragment fragment, boolean isDarkFont) {
        ImmersionBar.with(fragment)
                .reset()
                .statusBarDarkFont(isDarkFont)
                .init();
    }

    public static void resetImmerion(Activity activity) {
        ImmersionBar.with(activity).reset().init();
    }

    public static void destroy(Activity activity) {
    }
}
