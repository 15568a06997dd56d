/*
 * One income record: a type, an id, an amount, a unit code, a description and a creation time.
 * Each value has plain accessors, and the record is serializable as a whole.
 */
package com.uy0.wuyoulin.bean;

import java.io.Serializable;

public class IncomeDetailBean   implements Serializable {
    /**
     * id : 1
     * num : 0
     * num_type : 1
     * describe : sd
     * createtime : 1533123779
     */
    private int _type;//类型 1:能量，2:人民币
    private int id;//记录的id
    /**
     * num is a double so that fractional yuan amounts fit. Read it together with num_type to know
     * whether it counts items or money.
     */
    private double num;
    private int num_type;//单位  0:个,1:元... ...
    private String describe;//描述
    /**
     * createtime is a long. The sample value 1533123779 has ten digits, which matches seconds
     * since the Unix epoch rather than milliseconds, so convert it before building a
     * millisecond-based date.
     */
    private long createtime;

    public int get_type() {
        return _type;
    }

    public void set_type(int _type) {
        this._type = _type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getNum() {
        return num;
    }

    public void setNum(double num) {
        this.num = num;
    }

    public int getNum_type() {
        return num_type;
    }

    public void setNum_type(int num_type) {
        this.num_type = num_type;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public long getCreatetime() {
        return createtime;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }
}
