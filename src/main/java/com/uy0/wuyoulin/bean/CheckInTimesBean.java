/*
 * Parcelable record of check-in progress: total times, times, a period and a flag for today. The
 * protected constructor, called through CREATOR, rebuilds an instance from a Parcel, and
 * writeToParcel writes the same four ints. Both sides use the order times, period, checked_today,
 * total_times, which is not the order the fields are declared in.
 */
package com.uy0.wuyoulin.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckInTimesBean implements Parcelable {
    private int total_times;
    private int times;
    private int period;
    private int checked_today; //0 未签 非0已签

    /**
     * Reads the ints in exactly the order writeToParcel writes them. A Parcel stores values
     * without names, so reordering one side alone would shift each value into the wrong field.
     */
    protected CheckInTimesBean(Parcel in) {
        times = in.readInt();
        period = in.readInt();
        checked_today = in.readInt();
        total_times = in.readInt();
    }

    /**
     * Android looks up this static CREATOR field by name when it unparcels the class. newArray
     * returns an array of the requested size filled with nulls.
     */
    public static final Creator<CheckInTimesBean> CREATOR = new Creator<CheckInTimesBean>() {
        @Override
        public CheckInTimesBean createFromParcel(Parcel in) {
            return new CheckInTimesBean(in);
        }

        @Override
        public CheckInTimesBean[] newArray(int size) {
            return new CheckInTimesBean[size];
        }
    };

    public int getTotal_times() {
        return total_times;
    }

    public void setTotal_times(int total_times) {
        this.total_times = total_times;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public int getChecked_today() {
        return checked_today;
    }

    public void setChecked_today(int checked_today) {
        this.checked_today = checked_today;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only ints and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // total_times is written last even though it is declared first, to match the constructor's
        // read order.
        dest.writeInt(times);
        dest.writeInt(period);
        dest.writeInt(checked_today);
        dest.writeInt(total_times);
    }
}
