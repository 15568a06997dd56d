/*
 * Contact settings holder: two integer display flags paired with QQ and WeChat contact strings,
 * each with a plain getter and setter.
 */
package com.uy0.wuyoulin.bean;

public class ContractBean {
    /**
     * The display flags are ints, not booleans, and nothing here converts them, so the caller
     * decides which values mean that a contact is shown.
     */
    private int display_qq;
    private int display_wechat;
    private String contract_qq;
    private String contract_wechat;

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
}
