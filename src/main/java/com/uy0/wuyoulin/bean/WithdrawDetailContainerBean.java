package com.uy0.wuyoulin.bean;

import java.util.List;

/**
 * A page of the withdrawal log.
 */
public class WithdrawDetailContainerBean {

    private List<WithdrawDetailBean> item;

    public List<WithdrawDetailBean> getItem() {
        return item;
    }
}
