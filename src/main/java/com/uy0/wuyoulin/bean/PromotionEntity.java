/*
 * Serializable summary of a member's referral tree. It holds the total, today's, effective and
 * indirect child counts, total and today's revenue, a partner value, a next-partner text and a
 * conf list of integers. Accessors pass references through, so getConf returns the stored list
 * itself, and changes made to that list show up in this object.
 */
package com.uy0.wuyoulin.bean;

import java.io.Serializable;
import java.util.List;

public class PromotionEntity implements Serializable {
    /**
     * status : 1
     * child : 1000
     * today_child : 100
     * eff_child : 1
     * sen_child : 0
     * revenue : 0
     * today_revenue : 0
     * partner : null
     * next_partner : 当前排名第7
     * conf : [1,2,3,4,5,6]
     */

    private int status;
    private int child; // 所有子节点（当前节点的会员）
    private int today_child; //今日直属会员数
    private int eff_child;    //有效子节点（当前节点的有效会员）
    private int sen_child;        //间接子节点
    /**
     * Revenue values are doubles, so sums of them can carry binary rounding error; round them
     * before display.
     */
    private double revenue;      //收入币
    private double today_revenue;  //今日收入币
    /**
     * partner is typed Object and appears as null in the sample, so callers must check its runtime
     * type before casting it.
     */
    private Object partner;
    /**
     * next_partner is display text, as in the sample's ranking sentence, not a number to parse.
     */
    private String next_partner;
    /**
     * The sample shows conf as 1 through 6. Java serialization of this object also needs the list
     * implementation to be Serializable, or writeObject throws NotSerializableException.
     */
    private List<Integer> conf;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getChild() {
        return child;
    }

    public void setChild(int child) {
        this.child = child;
    }

    public int getToday_child() {
        return today_child;
    }

    public void setToday_child(int today_child) {
        this.today_child = today_child;
    }

    public int getEff_child() {
        return eff_child;
    }

    public void setEff_child(int eff_child) {
        this.eff_child = eff_child;
    }

    public int getSen_child() {
        return sen_child;
    }

    public void setSen_child(int sen_child) {
        this.sen_child = sen_child;
    }

    public double getRevenue() {
        return revenue;
    }

    public void setRevenue(double revenue) {
        this.revenue = revenue;
    }

    public double getToday_revenue() {
        return today_revenue;
    }

    public void setToday_revenue(double today_revenue) {
        this.today_revenue = today_revenue;
    }

    public Object getPartner() {
        return partner;
    }

    public void setPartner(Object partner) {
        this.partner = partner;
    }

    public String getNext_partner() {
        return next_partner;
    }

    public void setNext_partner(String next_partner) {
        this.next_partner = next_partner;
    }

    public List<Integer> getConf() {
        return conf;
    }

    public void setConf(List<Integer> conf) {
        this.conf = conf;
    }
}
