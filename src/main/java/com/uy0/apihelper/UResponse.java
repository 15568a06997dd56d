package com.uy0.apihelper;

import com.google.gson.annotations.SerializedName;

/**
 * The envelope of every answer: the app server sends code, msg and data; WeBank sends code, msg and
 * result; Juhe sends error_code, reason and result.
 */
public class UResponse<T> {

    @SerializedName(value = "code", alternate = {"error_code"})
    private String code = "";
    private String msg;
    private T data;
    private T result;
    private String reason;

    public String getCode() {
        return code == null ? "" : code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public T getResult() {
        return result;
    }

    public String getReason() {
        return reason;
    }
}
