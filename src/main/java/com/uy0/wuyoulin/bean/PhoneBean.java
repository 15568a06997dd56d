package com.uy0.wuyoulin.bean;

/**
 * The phone number a one-key login token stands for.
 */
public class PhoneBean {

    private String mobile;

    public String getMobile() {
        return mobile;
    }
}
