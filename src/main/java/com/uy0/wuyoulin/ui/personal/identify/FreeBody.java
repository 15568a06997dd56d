package com.uy0.wuyoulin.ui.personal.identify;

/**
 * The result of Juhe's free ID-card check: verify is empty for a valid number, otherwise why not.
 */
public class FreeBody {

    private String verify;

    public String getVerify() {
        return verify;
    }
}
