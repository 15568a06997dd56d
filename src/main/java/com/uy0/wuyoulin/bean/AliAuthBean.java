package com.uy0.wuyoulin.bean;

/**
 * The signed Alipay authorisation info string handed to AuthTask.authV2.
 */
public class AliAuthBean {

    private String auth;

    public String getAuth() {
        return auth;
    }
}
