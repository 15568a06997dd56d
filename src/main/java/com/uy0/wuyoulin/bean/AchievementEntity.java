/*
 * A read-only achievement record with getters only.
 */
package com.uy0.wuyoulin.bean;

/**
 * An achievement and its award; award_type 1 is points, otherwise yuan.
 */
public class AchievementEntity {

    private int id;
    private String title;
    private String describe;
    private double award;
    /**
     * Only 1 means points; any other value, 0 included, means yuan.
     */
    private int award_type;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescribe() {
        return describe;
    }

    public double getAward() {
        return award;
    }

    public int getAward_type() {
        return award_type;
    }

}
