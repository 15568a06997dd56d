package com.uy0.wuyoulin.bean;

/**
 * The answer to login: the session token and the user's id.
 */
public class UserBean {

    private String token;
    private String user_id;

    public String getToken() {
        return token;
    }

    public String getUser_id() {
        return user_id;
    }
}
