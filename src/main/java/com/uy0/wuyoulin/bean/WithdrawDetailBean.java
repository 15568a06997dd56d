package com.uy0.wuyoulin.bean;

/**
 * A withdrawal: status 0 under review until audittime (seconds), 1 paid, otherwise failed;
 * urge_status 1 while it can be urged.
 */
public class WithdrawDetailBean {

    private int id;
    private String des;
    private long createtime;
    private double num;
    private int urge_status;
    private int status;
    private long audittime;

    public int getId() {
        return id;
    }

    public String getDes() {
        return des;
    }

    public long getCreatetime() {
        return createtime;
    }

    public double getNum() {
        return num;
    }

    public int getUrge_status() {
        return urge_status;
    }

    public int getStatus() {
        return status;
    }

    public long getAudittime() {
        return audittime;
    }
}
