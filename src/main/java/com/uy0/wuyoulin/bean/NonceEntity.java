/*
 * Groups eight strings as a read-only set: the same signing fields as the liveness comparison
 * data, except that a separate nonce takes the place of the face id. Nothing in the class assigns
 * them; they are read through getters only.
 */
package com.uy0.wuyoulin.bean;

/**
 * What the server signs for a WeBank face verification against the ID card.
 */
public class NonceEntity {

    private String order_no;
    private String wbappid;
    private String wbversion;
    private String nonce;
    private String nonce_str;
    private String user_id;
    private String sign;
    private String wblicense;

    public String getOrder_no() {
        return order_no;
    }

    public String getWbappid() {
        return wbappid;
    }

    public String getWbversion() {
        return wbversion;
    }

    public String getNonce() {
        return nonce;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getSign() {
        return sign;
    }

    public String getWblicense() {
        return wblicense;
    }
}
