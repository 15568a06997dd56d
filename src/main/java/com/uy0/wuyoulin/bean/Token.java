package com.uy0.wuyoulin.bean;

/**
 * The token in one-key login's result JSON.
 */
public class Token {

    private String token;

    public String getToken() {
        return token;
    }
}
