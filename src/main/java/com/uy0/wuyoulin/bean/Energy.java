/*
 * Energy amounts from a response. Gson maps either a total or a total_energy key onto one long
 * field. A local isFromCollect flag starts false and is otherwise carried as-is.
 */
package com.uy0.wuyoulin.bean;

import com.google.gson.annotations.SerializedName;

public class Energy {

    private int collect_today;
    private int value;
    private int energy;
    //获取的单个能量
    @SerializedName(value = "total", alternate = "total_energy")
    private long totalEnergy;
    //总收取的能量

    private boolean isFromCollect = false;

    public int getCollect_today() {
        return collect_today;
    }

    public void setCollect_today(int collect_today) {
        this.collect_today = collect_today;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getEnergy() {
        return energy;
    }

    public void setEnergy(int energy) {
        this.energy = energy;
    }

    /**
     * Returns totalEnergy, which Gson fills from the key total, or from total_energy when that key
     * appears instead. When serializing, Gson writes it under total.
     */
    public long getTotal_energy() {
        return totalEnergy;
    }

    /**
     * Takes an int and widens it into the long field, so totals set here stay within the int
     * range, while the getter returns the full long.
     */
    public void setTotal_energy(int total_energy) {
        this.totalEnergy = total_energy;
    }

    public boolean isFromCollect() {
        return isFromCollect;
    }

    /**
     * The flag starts false and changes only through this setter or through a matching
     * isFromCollect key in parsed data.
     */
    public void setFromCollect(boolean fromCollect) {
        isFromCollect = fromCollect;
    }
}
