package com.uy0.wuyoulin.bean;

/**
 * An activity banner. show_type 0 and 2 are shown in the app; _img is the picture.
 */
public class AdvertisementBean {

    private int show_type;
    private String _img;

    public int getShow_type() {
        return show_type;
    }

    public String get_img() {
        return _img;
    }
}
