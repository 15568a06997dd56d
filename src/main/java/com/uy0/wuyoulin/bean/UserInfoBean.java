/*
 * Carries a user's profile and account fields and implements Android's Parcelable, so the object
 * can be flattened into a Parcel and rebuilt. writeToParcel writes every field in one fixed order,
 * and the Parcel constructor, reached through CREATOR, reads them back in that same order. No
 * field names travel in the Parcel, so the round trip stays correct only while the two sequences
 * match type by type and position by position. The remaining methods are plain getters and
 * setters.
 */
package com.uy0.wuyoulin.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UserInfoBean implements Parcelable {

    private int id;
    /**
     * mobile is written with writeLong and must be read with readLong. A number kept as a long
     * cannot hold leading zeros or separators.
     */
    private long mobile;
    private String nickname;
    private String avatar;
    private int gold;
    private double rmb;
    private int level;
    private int child_num;
    /**
     * exchange_rate is a String, unlike the numeric gold and rmb, so any calculation with it needs
     * parsing first.
     */
    private String exchange_rate;
    private String wechat;
    private String alipay;
    private String id_card;
    private String realname;
    private int gender;
    private int withdraw_num;
    private String partner;
    private int identity;
    private String ucode;
    private int bind_ucode;
    private String parent_ucode;
    private String contract_qq;
    private String contract_wechat;
    private int display_qq;
    private int display_wechat;
    private String parent_qq;
    private String parent_wechat;
    private String parent_avatar;

    /**
     * The only declared constructor reads from a Parcel and is protected, so code outside this
     * package and its subclasses gets instances through CREATOR. Each read mirrors the write at
     * the same position: 27 values in all, made up of ten ints, one long, one double and fifteen
     * strings. Reading mobile with readInt instead of readLong, for example, would shift every
     * later value and corrupt the rest of the object.
     */
    protected UserInfoBean(Parcel in) {
        id = in.readInt();
        mobile = in.readLong();
        // A String written as null with writeString comes back as null from readString, so string
        // fields survive a null round trip.
        nickname = in.readString();
        avatar = in.readString();
        gold = in.readInt();
        rmb = in.readDouble();
        level = in.readInt();
        child_num = in.readInt();
        exchange_rate = in.readString();
        wechat = in.readString();
        alipay = in.readString();
        id_card = in.readString();
        realname = in.readString();
        gender = in.readInt();
        withdraw_num = in.readInt();
        partner = in.readString();
        identity = in.readInt();
        ucode = in.readString();
        bind_ucode = in.readInt();
        parent_ucode = in.readString();
        contract_qq = in.readString();
        contract_wechat = in.readString();
        display_qq = in.readInt();
        display_wechat = in.readInt();
        parent_qq = in.readString();
        parent_wechat = in.readString();
        parent_avatar = in.readString();
    }

    /**
     * Android looks up this public static final field by the name CREATOR when unparcelling, so
     * its name and modifiers must stay as they are.
     */
    public static final Creator<UserInfoBean> CREATOR = new Creator<UserInfoBean>() {
        @Override
        public UserInfoBean createFromParcel(Parcel in) {
            return new UserInfoBean(in);
        }

        @Override
        public UserInfoBean[] newArray(int size) {
            return new UserInfoBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeLong(mobile);
        dest.writeString(nickname);
        dest.writeString(avatar);
        dest.writeInt(gold);
        dest.writeDouble(rmb);
        dest.writeInt(level);
        dest.writeInt(child_num);
        dest.writeString(exchange_rate);
        dest.writeString(wechat);
        dest.writeString(alipay);
        dest.writeString(id_card);
        dest.writeString(realname);
        dest.writeInt(gender);
        dest.writeInt(withdraw_num);
        dest.writeString(partner);
        dest.writeInt(identity);
        dest.writeString(ucode);
        dest.writeInt(bind_ucode);
        dest.writeString(parent_ucode);
        dest.writeString(contract_qq);
        dest.writeString(contract_wechat);
        dest.writeInt(display_qq);
        dest.writeInt(display_wechat);
        dest.writeString(parent_qq);
        dest.writeString(parent_wechat);
        dest.writeString(parent_avatar);
    }

    @Override
    public int describeContents() {
        return 0;
    }
    public String getParent_avatar() {
        return parent_avatar;
    }

    public void setParent_avatar(String parent_avatar) {
        this.parent_avatar = parent_avatar;
    }

    public String getParent_wechat() {
        return parent_wechat;
    }

    public void setParent_wechat(String parent_wechat) {
        this.parent_wechat = parent_wechat;
    }

    public String getParent_qq() {
        return parent_qq;
    }

    public void setParent_qq(String parent_qq) {
        this.parent_qq = parent_qq;
    }

    public String getParent_ucode() {
        return parent_ucode;
    }

    public void setParent_ucode(String parent_ucode) {
        this.parent_ucode = parent_ucode;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getMobile() {
        return mobile;
    }

    public void setMobile(long mobile) {
        this.mobile = mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public double getRmb() {
        return rmb;
    }

    public void setRmb(double rmb) {
        this.rmb = rmb;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getChild_num() {
        return child_num;
    }

    public void setChild_num(int child_num) {
        this.child_num = child_num;
    }

    public String getExchange_rate() {
        return exchange_rate;
    }

    public void setExchange_rate(String exchange_rate) {
        this.exchange_rate = exchange_rate;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getAlipay() {
        return alipay;
    }

    public void setAlipay(String alipay) {
        this.alipay = alipay;
    }

    public String getId_card() {
        return id_card;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getWithdraw_num() {
        return withdraw_num;
    }

    public void setWithdraw_num(int withdraw_num) {
        this.withdraw_num = withdraw_num;
    }

    public String getPartner() {
        return partner;
    }

    public void setPartner(String partner) {
        this.partner = partner;
    }

    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public String getUcode() {
        return ucode;
    }

    public void setUcode(String ucode) {
        this.ucode = ucode;
    }

    public int getBind_ucode() {
        return bind_ucode;
    }

    public void setBind_ucode(int bind_ucode) {
        this.bind_ucode = bind_ucode;
    }

    public String getContract_qq() {
        return contract_qq;
    }

    public void setContract_qq(String contract_qq) {
        this.contract_qq = contract_qq;
    }

    public String getContract_wechat() {
        return contract_wechat;
    }

    public void setContract_wechat(String contract_wechat) {
        this.contract_wechat = contract_wechat;
    }

    public int getDisplay_qq() {
        return display_qq;
    }

    public void setDisplay_qq(int display_qq) {
        this.display_qq = display_qq;
    }

    public int getDisplay_wechat() {
        return display_wechat;
    }

    public void setDisplay_wechat(int display_wechat) {
        this.display_wechat = display_wechat;
    }

}
