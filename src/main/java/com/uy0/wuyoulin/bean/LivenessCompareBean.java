/*
 * Holds eight strings describing one signed liveness comparison: face id, order number, app id,
 * version, nonce string, user id, signature and license. Only getters are offered; nothing in the
 * class writes the fields.
 */
package com.uy0.wuyoulin.bean;

/**
 * What the server signs for a liveness comparison with WeBank.
 */
public class LivenessCompareBean {

    private String face_id;
    private String order_no;
    private String wbappid;
    private String wbversion;
    private String nonce_str;
    private String user_id;
    private String sign;
    private String wblicense;

    public String getFace_id() {
        return face_id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getWbappid() {
        return wbappid;
    }

    public String getWbversion() {
        return wbversion;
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
