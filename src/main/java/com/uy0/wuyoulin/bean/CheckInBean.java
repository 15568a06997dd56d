/*
 * Holds one check-in result: a type, three money amounts as doubles, a sign-in status, a times
 * count and two energy values. Getters and setters copy values straight through, with no checks or
 * conversions.
 */
package com.uy0.wuyoulin.bean;

import androidx.annotation.NonNull;

public class CheckInBean {

    /**
     * type : 1
     * amount : 5.50
     * rmb : 5.50
     * total_rmb : 70.28
     * signInStatus : CHECKED
     */

    private int type;
    /**
     * Money amounts are doubles, so a value such as 5.50 or 70.28 is a binary approximation.
     * Format these values for display rather than comparing them exactly.
     */
    private double amount;
    private double rmb;
    private double total_rmb;
    private SignInStatus signInStatus;
    private int times;

    private int const_energy;
    private int energy;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getRmb() {
        return rmb;
    }

    public void setRmb(double rmb) {
        this.rmb = rmb;
    }

    public double getTotal_rmb() {
        return total_rmb;
    }

    public void setTotal_rmb(double total_rmb) {
        this.total_rmb = total_rmb;
    }


    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public int getConst_energy() {
        return const_energy;
    }

    public void setConst_energy(int const_energy) {
        this.const_energy = const_energy;
    }

    public int getEnergy() {
        return energy;
    }

    public void setEnergy(int energy) {
        this.energy = energy;
    }

    @NonNull
    public SignInStatus getSignInStatus() {
        return signInStatus;
    }

    public void setSignInStatus(@NonNull SignInStatus signInStatus) {
        this.signInStatus = signInStatus;
    }
}
