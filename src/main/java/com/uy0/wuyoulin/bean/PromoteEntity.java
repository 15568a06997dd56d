package com.uy0.wuyoulin.bean;

/**
 * The user's promotion link.
 */
public class PromoteEntity {

    private String url;

    public String getUrl() {
        return url;
    }
}
