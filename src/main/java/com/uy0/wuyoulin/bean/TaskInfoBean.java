/*
 * Holds one task's details as plain fields, each with a getter and setter and no logic, so a JSON
 * mapper such as Gson can fill it and other code can read it back. Gson binds each field under its
 * own name, except copy_content, whose key the annotation sets. Being Serializable, a filled
 * instance can be written with Java serialization and read back with the same values. There is no
 * shared state and no required call order.
 */
package com.uy0.wuyoulin.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TaskInfoBean implements Serializable {
    /**
     * The _s fields sit beside award and award_type, which are declared further down. The two
     * pairs are separate values, and nothing here keeps them in step.
     */
    private double award_s;
    private int award_type_s;
    /**
     * tips_num is an int here but a String in TaskItemBean, so code copying between the two beans
     * must convert it.
     */
    private int tips_num;
    private String msg_tips_1;
    private String msg_tips_2;
    /**
     * cutofftime is an int here but a long in TaskItemBean, so a value above 2147483647 cannot be
     * held in this field.
     */
    private int cutofftime;

    public double getAward_s() {
        return award_s;
    }

    public void setAward_s(double award_s) {
        this.award_s = award_s;
    }

    public int getAward_type_s() {
        return award_type_s;
    }

    public void setAward_type_s(int award_type_s) {
        this.award_type_s = award_type_s;
    }

    public int getTips_num() {
        return tips_num;
    }

    public void setTips_num(int tips_num) {
        this.tips_num = tips_num;
    }

    public String getMsg_tips_1() {
        return msg_tips_1;
    }

    public void setMsg_tips_1(String msg_tips_1) {
        this.msg_tips_1 = msg_tips_1;
    }

    public String getMsg_tips_2() {
        return msg_tips_2;
    }

    public void setMsg_tips_2(String msg_tips_2) {
        this.msg_tips_2 = msg_tips_2;
    }

    /**
     * The fields are declared in two groups, but Gson and Java serialization match fields by name,
     * not by position, so their order in the source does not matter.
     */
    private int id;
    private int mid;
    private String title;
    private String describe;
    private String source;
    private String showimg;
    /**
     * total, inventory and status are ints here but longs in TaskItemBean. When a JSON key is
     * absent, a numeric field stays at 0, which reads the same as a real zero.
     */
    private double award;
    private int award_type;
    private int total;
    private int inventory;
    private int status;
    private int issubtext;
    private String links;
    /**
     * Gson reads and writes this field under the key clipboard_content. Renaming the Java field
     * keeps that key. Dropping the annotation would make Gson look for copy_content instead and
     * leave the field null.
     */
    @SerializedName("clipboard_content")
    private String copy_content;
    private String s_links;
    private String packagename;
    private String iospackagename;
    private String androidapp;
    private String iosapp;
    private String operation;
    private String announcements;
    private String warmprompt;
    private int checked;
    private String domsg;

    /**
     * Both lists are stored and returned as the same reference, so a caller that changes a list it
     * got from a getter changes this bean too. An absent key leaves a list null, not empty.
     */
    private List<String> clickimg;
    private List<String> img;
    private String text;

    public int getCutofftime() {
        return cutofftime;
    }

    public void setCutofftime(int cutofftime) {
        this.cutofftime = cutofftime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMid() {
        return mid;
    }

    public void setMid(int mid) {
        this.mid = mid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getShowimg() {
        return showimg;
    }

    public void setShowimg(String showimg) {
        this.showimg = showimg;
    }

    public double getAward() {
        return award;
    }

    public void setAward(double award) {
        this.award = award;
    }

    public int getAward_type() {
        return award_type;
    }

    public void setAward_type(int award_type) {
        this.award_type = award_type;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getInventory() {
        return inventory;
    }

    public void setInventory(int inventory) {
        this.inventory = inventory;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIssubtext() {
        return issubtext;
    }

    public void setIssubtext(int issubtext) {
        this.issubtext = issubtext;
    }

    public String getLinks() {
        return links;
    }

    public void setLinks(String links) {
        this.links = links;
    }

    /**
     * The accessors keep the Java name copy_content; only the JSON key differs.
     */
    public String getCopy_content() {
        return copy_content;
    }

    public void setCopy_content(String copy_content) {
        this.copy_content = copy_content;
    }

    public String getS_links() {
        return s_links;
    }

    public void setS_links(String s_links) {
        this.s_links = s_links;
    }

    public String getPackagename() {
        return packagename;
    }

    public void setPackagename(String packagename) {
        this.packagename = packagename;
    }

    public String getIospackagename() {
        return iospackagename;
    }

    public void setIospackagename(String iospackagename) {
        this.iospackagename = iospackagename;
    }

    public String getAndroidapp() {
        return androidapp;
    }

    public void setAndroidapp(String androidapp) {
        this.androidapp = androidapp;
    }

    public String getIosapp() {
        return iosapp;
    }

    public void setIosapp(String iosapp) {
        this.iosapp = iosapp;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getAnnouncements() {
        return announcements;
    }

    public void setAnnouncements(String announcements) {
        this.announcements = announcements;
    }

    public String getWarmprompt() {
        return warmprompt;
    }

    public void setWarmprompt(String warmprompt) {
        this.warmprompt = warmprompt;
    }

    public List<String> getClickimg() {
        return clickimg;
    }

    public void setClickimg(List<String> clickimg) {
        this.clickimg = clickimg;
    }

    public List<String> getImg() {
        return img;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getChecked() {
        return checked;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }

    public String getDomsg() {
        return domsg;
    }

    public void setDomsg(String domsg) {
        this.domsg = domsg;
    }
}
