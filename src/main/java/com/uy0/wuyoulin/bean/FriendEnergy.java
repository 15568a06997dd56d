/*
 * Friend energy tallies: energy received today and in total through first- and second-level
 * friends, plus an effective friend count. All values are ints with plain accessors.
 */
package com.uy0.wuyoulin.bean;

public class FriendEnergy {

    /**
     * Today's and cumulative values are separate fields. No code here keeps a total at or above
     * today's value, so both are kept as delivered.
     */
    private int lv1_today_energy;//  今日通过一级好友收取的能量
    private int lv2_today_energy;//  今日通过二级好友收取的能量
    private int total_lv1_energy;//    累计通过一级好友收取的能量
    private int total_lv2_energy;//    累计通过二级好友收取的能量
    private int friends;//     今日有效好友数量，达到一定程度才可解锁浇水任务

    public int getFriends() {
        return friends;
    }

    public void setFriends(int friends) {
        this.friends = friends;
    }

    public int getLv1_today_energy() {
        return lv1_today_energy;
    }

    public void setLv1_today_energy(int lv1_today_energy) {
        this.lv1_today_energy = lv1_today_energy;
    }

    public int getLv2_today_energy() {
        return lv2_today_energy;
    }

    public void setLv2_today_energy(int lv2_today_energy) {
        this.lv2_today_energy = lv2_today_energy;
    }

    public int getTotal_lv1_energy() {
        return total_lv1_energy;
    }

    public void setTotal_lv1_energy(int total_lv1_energy) {
        this.total_lv1_energy = total_lv1_energy;
    }

    public int getTotal_lv2_energy() {
        return total_lv2_energy;
    }

    public void setTotal_lv2_energy(int total_lv2_energy) {
        this.total_lv2_energy = total_lv2_energy;
    }
}
