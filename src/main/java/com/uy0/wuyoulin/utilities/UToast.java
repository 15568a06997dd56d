package com.uy0.wuyoulin.utilities;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 * Short toasts that are skipped when the screen that asks for one has gone.
 */
public class UToast {

    private UToast() {
    }

    public static void toast(Context context, String msg) {
        if (context != null) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public static void toast(Context context, @StringRes int msgResId) {
        if (context != null) {
            Toast.makeText(context, msgResId, Toast.LENGTH_SHORT).show();
        }
    }
}
