/*
 * Holds wallet balance figures as plain fields with getters and setters and no logic. It is
 * Serializable, so an instance can be written and read back whole.
 */
package com.uy0.wuyoulin.bean;

import java.io.Serializable;

public class WalletBean implements Serializable {

    private double rmb;
    private int gold;
    /**
     * todayRmb and todayGold are Strings, while rmb and gold are numbers. Callers must parse the
     * two Strings before any arithmetic and may find them null when unset.
     */
    private String todayRmb;
    private String todayGold;
    private int checkWithdraw;
    /**
     * exchange_rate is text as well. withdraw_limit, total_gold and total_rmb stay at 0 when never
     * set, which reads the same as a real zero.
     */
    private String exchange_rate;
    private int withdraw_limit;
    private int total_gold;
    private double total_rmb;

    public double getRmb() {
        return rmb;
    }

    public void setRmb(double rmb) {
        this.rmb = rmb;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public String getTodayRmb() {
        return todayRmb;
    }

    public void setTodayRmb(String todayRmb) {
        this.todayRmb = todayRmb;
    }

    public String getTodayGold() {
        return todayGold;
    }

    public void setTodayGold(String todayGold) {
        this.todayGold = todayGold;
    }

    public int getCheckWithdraw() {
        return checkWithdraw;
    }

    public void setCheckWithdraw(int checkWithdraw) {
        this.checkWithdraw = checkWithdraw;
    }

    public String getExchange_rate() {
        return exchange_rate;
    }

    public void setExchange_rate(String exchange_rate) {
        this.exchange_rate = exchange_rate;
    }

    public int getWithdraw_limit() {
        return withdraw_limit;
    }

    public void setWithdraw_limit(int withdraw_limit) {
        this.withdraw_limit = withdraw_limit;
    }

    public int getTotal_gold() {
        return total_gold;
    }

    public void setTotal_gold(int total_gold) {
        this.total_gold = total_gold;
    }

    public double getTotal_rmb() {
        return total_rmb;
    }

    public void setTotal_rmb(double total_rmb) {
        this.total_rmb = total_rmb;
    }
}
