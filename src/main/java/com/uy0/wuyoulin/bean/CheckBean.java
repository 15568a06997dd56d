/*
 * Serializable data holder for a check result: a gold count, an integer status and four red_ text
 * strings, each with a plain getter and setter and no validation.
 */
package com.uy0.wuyoulin.bean;

import java.io.Serializable;

/**
 * Every field is an int or a String, so default Java serialization writes the whole object with no
 * custom code.
 */
public class CheckBean implements Serializable{
    private int gold;
    private int status;
    /**
     * The four strings stay null until they are set or filled from data, and the getters return
     * them as they are, so callers must handle null.
     */
    private String red_text;
    private String red_btn;
    private String red_clipboard;
    private String red_link;

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRed_text() {
        return red_text;
    }

    public void setRed_text(String red_text) {
        this.red_text = red_text;
    }

    public String getRed_btn() {
        return red_btn;
    }

    public void setRed_btn(String red_btn) {
        this.red_btn = red_btn;
    }

    public String getRed_clipboard() {
        return red_clipboard;
    }

    public void setRed_clipboard(String red_clipboard) {
        this.red_clipboard = red_clipboard;
    }

    public String getRed_link() {
        return red_link;
    }

    public void setRed_link(String red_link) {
        this.red_link = red_link;
    }
}
