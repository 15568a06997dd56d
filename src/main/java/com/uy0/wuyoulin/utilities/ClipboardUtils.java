package com.uy0.wuyoulin.utilities;

/**
 * Puts text on the clipboard.
 */
public class ClipboardUtils {

    private ClipboardUtils() {
    }

    public static void copyText(CharSequence text) {
        com.blankj.utilcode.util.ClipboardUtils.copyText(text);
    }
}
