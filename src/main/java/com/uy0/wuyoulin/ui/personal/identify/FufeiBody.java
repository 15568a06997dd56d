package com.uy0.wuyoulin.ui.personal.identify;

/**
 * The result of Juhe's paid ID-card check: res 1 when the name matches the number, 2 when not.
 */
public class FufeiBody {

    private int res;

    public int getRes() {
        return res;
    }
}
