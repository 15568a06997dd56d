package com.uy0.wuyoulin.bean;

import java.util.List;

/**
 * The withdrawal settings: the amounts offered, the user's balance, Alipay account and real name,
 * and whether the user has passed face verification.
 */
public class WithdrawBean {

    private List<ItemBean> item;
    private int verified_faced;
    private String alipay;
    private double rmb;
    private String realname;

    public List<ItemBean> getItem() {
        return item;
    }

    public int getVerified_faced() {
        return verified_faced;
    }

    public String getAlipay() {
        return alipay;
    }

    public void setAlipay(String alipay) {
        this.alipay = alipay;
    }

    public double getRmb() {
        return rmb;
    }

    public String getRealname() {
        return realname;
    }

    /**
     * An amount that can be withdrawn: basenum yuan are debited and realitynum yuan paid out. The
     * amount 1 is the new user's one.
     */
    public static class ItemBean {

        private int id;
        private int basenum;
        private float realitynum;

        public int getId() {
            return id;
        }

        public int getBasenum() {
            return basenum;
        }

        public float getRealitynum() {
            return realitynum;
        }
    }
}
