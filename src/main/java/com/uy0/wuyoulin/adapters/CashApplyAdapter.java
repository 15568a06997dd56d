/*
 * Shows the withdrawal amount options. Each WithdrawBean.ItemBean becomes a cash_item row with its
 * amount formatted through a string resource, and the new-user award badge appears only when the
 * amount equals RMB_1.
 */
package com.uy0.wuyoulin.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uy0.wuyoulin.R;
import com.uy0.wuyoulin.bean.WithdrawBean;

public class CashApplyAdapter extends BaseQuickAdapter<WithdrawBean.ItemBean, BaseViewHolder> {

    public static final int RMB_1 = 1;

    public CashApplyAdapter() {
        super(R.layout.cash_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawBean.ItemBean item) {
        helper.setText(R.id.cash_mount, helper.itemView.getContext().getString(R.string.cash_count_num, String.valueOf(item.getBasenum())));

        if (getData() != null) {
            //当提现金额的值是 1
            if (item.getBasenum() == RMB_1) {
                helper.setVisible(R.id.new_user_award, true);
            } else {
                // Passing false to setGone removes the badge from layout. Rows are recycled, so
                // the badge must be hidden again here for any amount other than 1.
                helper.setGone(R.id.new_user_award, false);
            }
        }
        // Taps on the amount go to the adapter's child click listener.
        helper.addOnClickListener(R.id.cash_mount);
    }
}
