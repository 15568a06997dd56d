/*
 * Raindrop listing: how many were collected today, the next produce time, and a list of
 * RaindropBean items, with plain accessors.
 */
package com.uy0.wuyoulin.bean;

import java.util.List;

public class RainDropDatas {
    private int collect_today;
    private long next_produce_time;

    /**
     * items stays null until it is set, and getItems returns the stored list itself, so check for
     * null and treat the returned list as shared with this object.
     */
    private List<RaindropBean> items;

    public long getNext_produce_time() {
        return next_produce_time;
    }

    public void setNext_produce_time(long next_produce_time) {
        this.next_produce_time = next_produce_time;
    }

    public int getCollect_today() {
        return collect_today;
    }

    public void setCollect_today(int collect_today) {
        this.collect_today = collect_today;
    }

    public List<RaindropBean> getItems() {
        return items;
    }

    public void setItems(List<RaindropBean> items) {
        this.items = items;
    }
}
