/*
 * A mutable holder of resource IDs for one business-list entry, written through setters and read
 * through getters.
 */
package com.uy0.wuyoulin.bean;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * An entry of the home tab's business list: icon, title and description resources.
 */
public class BusinessItem {

    /**
     * The resource annotations let lint check that the setters receive drawable or string IDs of
     * the right kind.
     */
    @DrawableRes
    private int drawableRes;
    @DrawableRes
    private int drawableResRight;
    @StringRes
    private int title;
    @StringRes
    private int description;

    public int getDrawableRes() {
        return drawableRes;
    }

    public void setDrawableRes(@DrawableRes int drawableRes) {
        this.drawableRes = drawableRes;
    }

    public int getDrawableResRight() {
        return drawableResRight;
    }

    public int getTitle() {
        return title;
    }

    public void setTitle(@StringRes int title) {
        this.title = title;
    }

    public int getDescription() {
        return description;
    }

    public void setDescription(@StringRes int description) {
        this.description = description;
    }
}
