package com.uy0.wuyoulin.utilities;

import com.blankj.utilcode.util.PhoneUtils;

/**
 * Device facts the login sends to the server.
 */
public class AppUtils {

    private AppUtils() {
    }

    /**
     * Whether a SIM card is in and ready.
     */
    public static boolean hasSimCard() {
        return PhoneUtils.isSimCardReady();
    }
}
