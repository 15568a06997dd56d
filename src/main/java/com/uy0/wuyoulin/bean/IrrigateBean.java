/*
 * Watering state: the remaining free wish count, current energy, milestone energy and energy per
 * milestone, two progress values, income, and a local freeTimesUseUp flag. All values are plain
 * fields with pass-through accessors, and the class computes nothing from them.
 */
package com.uy0.wuyoulin.bean;

public class IrrigateBean {

    /**
     * wish_free_times : 1 //当前剩余许愿可以没浇水的次数
     * energy : 0
     * milestone_energy : 188445
     * per_milestone_energy : 400000
     * wished_process : null
     * today_wished_process : null
     * income : 0
     */

    private int wish_free_times;
    private int energy;
    /**
     * With the sample numbers, milestone_energy 188445 against per_milestone_energy 400000 is
     * about 47.1% of one milestone. The class stores both values and leaves any ratio to the
     * caller.
     */
    private int milestone_energy;
    private int per_milestone_energy;
    /**
     * Both progress values are primitive doubles, so they cannot hold the null shown in the sample
     * data; they read 0.0 until set.
     */
    private double wished_process;
    private double today_wished_process;
    private int income;
    /**
     * freeTimesUseUp does not appear in the sample data and changes only through its setter or a
     * matching key. It is not derived from wish_free_times reaching 0.
     */
    private boolean freeTimesUseUp;

    public boolean isFreeTimesUseUp() {
        return freeTimesUseUp;
    }

    public void setFreeTimesUseUp(boolean freeTimesUseUp) {
        this.freeTimesUseUp = freeTimesUseUp;
    }

    public int getIncome() {
        return income;
    }

    public void setIncome(int income) {
        this.income = income;
    }

    public double getToday_wished_process() {
        return today_wished_process;
    }

    public void setToday_wished_process(double today_wished_process) {
        this.today_wished_process = today_wished_process;
    }

    public double getWished_process() {
        return wished_process;
    }

    public void setWished_process(double wished_process) {
        this.wished_process = wished_process;
    }

    public int getPer_milestone_energy() {
        return per_milestone_energy;
    }

    public void setPer_milestone_energy(int per_milestone_energy) {
        this.per_milestone_energy = per_milestone_energy;
    }

    public int getMilestone_energy() {
        return milestone_energy;
    }

    public void setMilestone_energy(int milestone_energy) {
        this.milestone_energy = milestone_energy;
    }

    public int getEnergy() {
        return energy;
    }

    public void setEnergy(int energy) {
        this.energy = energy;
    }

    public int getWish_free_times() {
        return wish_free_times;
    }

    public void setWish_free_times(int wish_free_times) {
        this.wish_free_times = wish_free_times;
    }
}
