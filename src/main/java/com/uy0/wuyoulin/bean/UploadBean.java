package com.uy0.wuyoulin.bean;

/**
 * The address of an uploaded file.
 */
public class UploadBean {

    private String url;

    public String getUrl() {
        return url;
    }
}
