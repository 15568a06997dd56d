/*
 * Write-only record of one liveness comparison result: callers fill the success flag, signature,
 * scores, user image, code, description, reason, the face SDK's error object and domain through
 * setters. The class offers no getters, so the fields are read only by whatever serializes them.
 */
package com.uy0.wuyoulin.bean;

import com.webank.facelight.contants.WbFaceError;

/**
 * The outcome of a WeBank liveness comparison, sent to the server as JSON.
 */
public class SaveLiveBean {

    private boolean isSuccess;
    private String sign;
    /**
     * liveRate and similarity are kept as strings, so no numeric range is enforced here.
     */
    private String liveRate;
    private String similarity;
    private String userImageString;
    private String code;
    private String desc;
    private String reason;
    private WbFaceError wbFaceError;
    private String domain;

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setLiveRate(String liveRate) {
        this.liveRate = liveRate;
    }

    public void setSimilarity(String similarity) {
        this.similarity = similarity;
    }

    public void setUserImageString(String userImageString) {
        this.userImageString = userImageString;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setWbFaceError(WbFaceError wbFaceError) {
        this.wbFaceError = wbFaceError;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }
}
