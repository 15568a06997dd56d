package com.uy0.wuyoulin.bean;

/**
 * An invitation poster: its picture, the inviter's avatar and code, texts, and the link its QR code
 * holds.
 */
public class ShareBean {

    private String img_url;
    private String avatar;
    private String ucode;
    private String title;
    private String desc;
    private String url;

    public String getImg_url() {
        return img_url;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUcode() {
        return ucode;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }
}
