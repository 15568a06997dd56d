/*
 * Holds one task entry's fields as plain values with matching getters and setters and no logic,
 * suited to being filled by a JSON mapper such as Gson. Since no field is annotated, Gson binds
 * each one by its own name. It shares many names with TaskInfoBean, but several shared fields have
 * different types, so the two beans cannot be swapped without conversion. It is Serializable, so
 * an instance can be written and read back whole.
 */
package com.uy0.wuyoulin.bean;

import java.io.Serializable;

public class TaskItemBean implements Serializable {
    private int award_type;
    /**
     * The 0.00 initializer equals Java's default for a double. award and award_s therefore read
     * 0.0 whenever nothing assigns them, including when Gson builds the object and the key is
     * absent.
     */
    private double award = 0.00;
    private int award_type_s;
    private double award_s = 0.00;
    /**
     * urge_status and audittime are plain longs with no range checked here. When unset they read
     * 0.
     */
    private long urge_status;
    private long audittime;

    private int id;
    private int mid;
    private String title;
    private String describe;
    private String source;
    private String showimg;
    /**
     * starttime, endtime and expiretime are plain longs. Nothing here checks that starttime comes
     * before endtime or converts units, so callers must know the unit the data supplier uses.
     */
    private long starttime;
    private long endtime;
    private long expiretime;
    /**
     * total and inventory are longs here but ints in TaskInfoBean. Copying one into the other
     * needs a narrowing cast, which silently drops the high bits of any value above 2147483647.
     */
    private long total;
    private long inventory;
    private String packagename;
    private String iospackagename;
    private long cutofftime;
    private long status;
    /**
     * The leading underscore carries into the accessor names get_other and set_other. Under Gson's
     * default naming it also becomes the JSON key _other.
     */
    private String _other;
    /**
     * Unlike the int in TaskInfoBean, tips_num is a String here. It can hold null or non-numeric
     * text, so it must be parsed before any arithmetic.
     */
    private String tips_num;
    private String msg_tips_1;
    private String msg_tips_2;
    private String puttag;
    private int is_expedited;
    /**
     * show_flags is kept as a raw long with no helpers; callers give its value any meaning it has.
     */
    private long show_flags;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getTips_num() {
        return tips_num;
    }

    public void setTips_num(String tips_num) {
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

    public long getStarttime() {
        return starttime;
    }

    public void setStarttime(long starttime) {
        this.starttime = starttime;
    }

    public long getEndtime() {
        return endtime;
    }

    public void setEndtime(long endtime) {
        this.endtime = endtime;
    }

    public long getExpiretime() {
        return expiretime;
    }

    public void setExpiretime(long expiretime) {
        this.expiretime = expiretime;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public long getInventory() {
        return inventory;
    }

    public void setInventory(long inventory) {
        this.inventory = inventory;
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

    public int getMid() {
        return mid;
    }

    public void setMid(int mid) {
        this.mid = mid;
    }


    public long getCutofftime() {
        return cutofftime;
    }

    public void setCutofftime(long cutofftime) {
        this.cutofftime = cutofftime;
    }

    public long getStatus() {
        return status;
    }

    public void setStatus(long status) {
        this.status = status;
    }

    public String get_other() {
        return _other;
    }

    public void set_other(String _other) {
        this._other = _other;
    }

    public long getAudittime() {
        return audittime;
    }

    public void setAudittime(long audittime) {
        this.audittime = audittime;
    }

    public long getUrge_status() {
        return urge_status;
    }

    public void setUrge_status(long urge_status) {
        this.urge_status = urge_status;
    }

    public int getAward_type_s() {
        return award_type_s;
    }

    public void setAward_type_s(int award_type_s) {
        this.award_type_s = award_type_s;
    }

    public double getAward_s() {
        return award_s;
    }

    public void setAward_s(double award_s) {
        this.award_s = award_s;
    }

    public int getAward_type() {
        return award_type;
    }

    public void setAward_type(int award_type) {
        this.award_type = award_type;
    }

    public double getAward() {
        return award;
    }

    public void setAward(double award) {
        this.award = award;
    }

    public String getPuttag() {
        return puttag;
    }

    public void setPuttag(String puttag) {
        this.puttag = puttag;
    }

    public int getIs_expedited() {
        return is_expedited;
    }

    public void setIs_expedited(int is_expedited) {
        this.is_expedited = is_expedited;
    }

    public long getShow_flags() {
        return show_flags;
    }

    public void setShow_flags(long show_flags) {
        this.show_flags = show_flags;
    }
}
