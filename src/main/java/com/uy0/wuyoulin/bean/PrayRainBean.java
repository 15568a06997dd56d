/*
 * Rain-dance state: a free-times count, energy, total energy, a value and an IrrigateStatus, each
 * with plain accessors and no logic.
 */
package com.uy0.wuyoulin.bean;

public class PrayRainBean {

    /**
     * raindance_free_times : 0
     * energy : 0
     * total_energy : 0
     */

    private int raindance_free_times;
    private int energy;
    /**
     * total_energy is a long, but setTotal_energy takes an int, so totals set through the setter
     * stay within the int range.
     */
    private long total_energy;
    private int value;
    /**
     * irrigateStatus does not appear in the sample data and stays null until it is set.
     */
    private IrrigateStatus irrigateStatus;

    public IrrigateStatus getIrrigateStatus() {
        return irrigateStatus;
    }

    public void setIrrigateStatus(IrrigateStatus irrigateStatus) {
        this.irrigateStatus = irrigateStatus;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getRaindance_free_times() {
        return raindance_free_times;
    }

    public void setRaindance_free_times(int raindance_free_times) {
        this.raindance_free_times = raindance_free_times;
    }

    public int getEnergy() {
        return energy;
    }

    public void setEnergy(int energy) {
        this.energy = energy;
    }

    public long getTotal_energy() {
        return total_energy;
    }

    public void setTotal_energy(int total_energy) {
        this.total_energy = total_energy;
    }
}
