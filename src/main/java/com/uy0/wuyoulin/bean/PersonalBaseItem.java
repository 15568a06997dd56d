/*
 * Mutable holder for one tile: an int icon resource plus two strings, written and read through
 * plain setters and getters with no checks, so a field may be zero or null.
 */
package com.uy0.wuyoulin.bean;

/**
 * A tile of the Me tab: icon, name and value.
 */
public class PersonalBaseItem {

    private int imageResource;
    private String text;
    private String value;

    public int getImageResource() {
        return imageResource;
    }

    public void setImageResource(int imageResource) {
        this.imageResource = imageResource;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
