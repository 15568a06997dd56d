/*
 * Holds a wish pool's counters, energy totals, progress values and income figures, and implements
 * Android's Parcelable so it can be flattened into a Parcel and rebuilt. writeToParcel emits all
 * 15 fields in a fixed order, and the protected Parcel constructor, reached through CREATOR, reads
 * them in the same order. The two lists must therefore stay matched by type and position. The
 * other methods are plain getters and setters.
 */
package com.uy0.wuyoulin.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WishPoolBean implements Parcelable {

    private int wish_free_times;
    private int raindance_free_times;
    private int total_lv1_energy;
    private int total_lv2_energy;
    private int income;
    private double today_wished_process;
    private double wished_process;
    private int per_milestone_energy;
    private int milestone_energy;
    private int energy;
    private double total_income;
    private double today_income;
    private double today_dividend;
    private double total_dividend;
    private int per_wish_energy;

    /**
     * Reads nine ints and six doubles in exactly the order writeToParcel writes them. The
     * accessors for today_dividend, total_dividend and per_wish_energy sit apart in the source,
     * but only these read calls fix the order in the Parcel, and those three values are read last.
     */
    protected WishPoolBean(Parcel in) {
        wish_free_times = in.readInt();
        raindance_free_times = in.readInt();
        total_lv1_energy = in.readInt();
        total_lv2_energy = in.readInt();
        // income is an int, while total_income and today_income are doubles, so they are read with
        // different calls, readInt and readDouble.
        income = in.readInt();
        // The process values are doubles, and nothing here bounds them to any range.
        today_wished_process = in.readDouble();
        wished_process = in.readDouble();
        per_milestone_energy = in.readInt();
        milestone_energy = in.readInt();
        energy = in.readInt();
        total_income = in.readDouble();
        today_income = in.readDouble();
        today_dividend = in.readDouble();
        total_dividend = in.readDouble();
        per_wish_energy = in.readInt();

    }

    public double getToday_dividend() {
        return today_dividend;
    }

    public void setToday_dividend(double today_dividend) {
        this.today_dividend = today_dividend;
    }

    public double getTotal_dividend() {
        return total_dividend;
    }

    public void setTotal_dividend(double total_dividend) {
        this.total_dividend = total_dividend;
    }

    public int getPer_wish_energy() {
        return per_wish_energy;
    }

    public void setPer_wish_energy(int per_wish_energy) {
        this.per_wish_energy = per_wish_energy;
    }

    /**
     * Android finds this public static final field by the name CREATOR when unparcelling. newArray
     * returns an array whose slots are all null.
     */
    public static final Creator<WishPoolBean> CREATOR = new Creator<WishPoolBean>() {
        @Override
        public WishPoolBean createFromParcel(Parcel in) {
            return new WishPoolBean(in);
        }

        @Override
        public WishPoolBean[] newArray(int size) {
            return new WishPoolBean[size];
        }
    };

    public int getWish_free_times() {
        return wish_free_times;
    }

    public void setWish_free_times(int wish_free_times) {
        this.wish_free_times = wish_free_times;
    }

    public int getRaindance_free_times() {
        return raindance_free_times;
    }

    public void setRaindance_free_times(int raindance_free_times) {
        this.raindance_free_times = raindance_free_times;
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

    public double getTotal_income() {
        return total_income;
    }

    public void setTotal_income(double total_income) {
        this.total_income = total_income;
    }

    public double getToday_income() {
        return today_income;
    }

    public void setToday_income(double today_income) {
        this.today_income = today_income;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(wish_free_times);
        dest.writeInt(raindance_free_times);
        dest.writeInt(total_lv1_energy);
        dest.writeInt(total_lv2_energy);
        dest.writeInt(income);
        dest.writeDouble(today_wished_process);
        dest.writeDouble(wished_process);
        dest.writeInt(per_milestone_energy);
        dest.writeInt(milestone_energy);
        dest.writeInt(energy);
        dest.writeDouble(total_income);
        dest.writeDouble(today_income);
        dest.writeDouble(today_dividend);
        dest.writeDouble(total_dividend);
        dest.writeInt(per_wish_energy);
    }
}
