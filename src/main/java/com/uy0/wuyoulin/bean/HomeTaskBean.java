/*
 * Serializable record of one task entry: ids, texts, an image, award amounts with their type
 * codes, status values, timing, inventory, an expedited flag and package names for two platforms.
 * Every field is a primitive or a String, so default Java serialization covers the whole object.
 * Accessors pass values through unchanged and compute nothing. The audittime accessors sit above
 * their field, and the status codes are listed in the comment above urge_status.
 */
package com.uy0.wuyoulin.bean;

import java.io.Serializable;

public class HomeTaskBean  implements Serializable {
    /**
     * _sta is a String and status is an int. They are independent fields, and neither accessor
     * derives one from the other.
     */
    private String _sta;
    /**
     * id and mid are separate integers, and no code here relates one to the other.
     */
    private int id;
    private int mid;//任务id
    private String title;//任务标题
    private String describe;//任务简介
    private String source;//任务来源
    private String showimg;//列表展示图
    /**
     * award is read with award_type, and award_s with award_type_s. The class pairs them only by
     * name, so read each amount together with its own type code; for example, award 5.0 with
     * award_type 1 is five units of energy.
     */
    private double award;//发布任务时设置的单个用户任务奖励
    private int status;
    private double total;//每排放币数
    /**
     * cutofftime and audittime are longs with no unit fixed in this class, so compare them only
     * with values from the same source.
     */
    private long cutofftime;
    private String msg_tips_1;
    private String msg_tips_2;
    /**
     * tips_num is an int kept apart from msg_tips_1 and msg_tips_2. It is not derived from those
     * strings.
     */
    private int tips_num;
    private int award_type;//0人民币 1能量 2步数
    private int award_type_s;//0人民币 1能量 2步数
    private double award_s;//发布任务时设置的单个用户任务奖励
    /**
     * inventory is stored as given; no code here decrements it or checks it against zero.
     */
    private int inventory;//库存
    private String packagename;
    private int is_expedited;
    /**
     * The Android and iOS package names are separate strings, and either one may be null when it
     * was never set.
     */
    private String iospackagename;

    /**
     * Accessors for the audittime field, which is declared below them.
     */
    public long getAudittime() {
        return audittime;
    }

    public void setAudittime(long audittime) {
        this.audittime = audittime;
    }

    private long audittime;
    //加急任务不限制停留时长、步数等详细参数、直接点击跳转应用内下载

    //"status": 1,//任务状态 -1审核未通过 0已接取，待审核 1任务可领取 2任务进行中 3数据来源平台处于未下载状态 4任务已完成 5任务操作失败
    private int urge_status;

    /**
     * urge_status is an int with no values defined in this class. The status codes in the comment
     * above describe the status field, not this one.
     */
    public int getUrge_status() {
        return urge_status;
    }

    public void setUrge_status(int urge_status) {
        this.urge_status = urge_status;
    }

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

    public String get_sta() {
        return _sta;
    }

    public void set_sta(String _sta) {
        this._sta = _sta;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public double getAward() {
        return award;
    }

    public void setAward(double award) {
        this.award = award;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public long getCutofftime() {
        return cutofftime;
    }

    public void setCutofftime(long cutofftime) {
        this.cutofftime = cutofftime;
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

    public int getAward_type() {
        return award_type;
    }

    public void setAward_type(int award_type) {
        this.award_type = award_type;
    }

    public int getInventory() {
        return inventory;
    }

    public void setInventory(int inventory) {
        this.inventory = inventory;
    }

    public String getPackagename() {
        return packagename;
    }

    public void setPackagename(String packagename) {
        this.packagename = packagename;
    }

    public int getIs_expedited() {
        return is_expedited;
    }

    public void setIs_expedited(int is_expedited) {
        this.is_expedited = is_expedited;
    }

    public String getIospackagename() {
        return iospackagename;
    }

    public void setIospackagename(String iospackagename) {
        this.iospackagename = iospackagename;
    }
}
