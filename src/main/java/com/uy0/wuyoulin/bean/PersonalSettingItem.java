package com.uy0.wuyoulin.bean;

/**
 * A row of the personal settings: type 0 shows an avatar, 1 only its value, 2 an arrow to follow.
 */
public class PersonalSettingItem {

    private String text;
    private String value;
    private boolean canModify;
    private int type;
    private String imgUrl;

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

    public boolean isCanModify() {
        return canModify;
    }

    public void setCanModify(boolean canModify) {
        this.canModify = canModify;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
