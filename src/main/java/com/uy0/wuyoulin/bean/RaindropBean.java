package com.uy0.wuyoulin.bean;

/**
 * A raindrop waiting to be collected; large drops are worth more and need a reward video.
 */
public class RaindropBean {

    private String id;
    private boolean isLarge;

    public String getId() {
        return id;
    }

    public boolean isLarge() {
        return isLarge;
    }
}
