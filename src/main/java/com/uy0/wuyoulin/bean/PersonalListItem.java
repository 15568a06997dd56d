package com.uy0.wuyoulin.bean;

/**
 * A row of the Me tab: icon and name.
 */
public class PersonalListItem {

    private int iconResource;
    private String text;

    public int getIconResource() {
        return iconResource;
    }

    public void setIconResource(int iconResource) {
        this.iconResource = iconResource;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
