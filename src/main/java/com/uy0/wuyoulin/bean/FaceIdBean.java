/*
 * Holds three strings from the face-id answer behind getters; no method in the class assigns them,
 * so they stay null unless set from outside.
 */
package com.uy0.wuyoulin.bean;

/**
 * WeBank's answer to getfaceid.
 */
public class FaceIdBean {

    private String faceId;
    private String bizSeqNo;
    private String orderNo;

    public String getFaceId() {
        return faceId;
    }

    public String getBizSeqNo() {
        return bizSeqNo;
    }

    public String getOrderNo() {
        return orderNo;
    }
}
