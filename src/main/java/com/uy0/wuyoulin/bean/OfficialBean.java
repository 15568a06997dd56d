package com.uy0.wuyoulin.bean;

/**
 * A notice: title, time in seconds and HTML content.
 */
public class OfficialBean {

    private int id;
    private String title;
    private long createtime;
    private String content;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public long getCreatetime() {
        return createtime;
    }

    public String getContent() {
        return content;
    }
}
