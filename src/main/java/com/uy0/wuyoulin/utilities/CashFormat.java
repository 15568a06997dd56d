package com.uy0.wuyoulin.utilities;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Formats an amount of yuan with two decimals, e.g. 1.5 gives "1.50".
 */
public class CashFormat {

    private CashFormat() {
    }

    public static String formatRmb(double rmb) {
        return new BigDecimal(String.valueOf(rmb)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
