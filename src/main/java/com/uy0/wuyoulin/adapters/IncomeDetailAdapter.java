/*
 * Renders income and expense records. Each IncomeDetailBean becomes a row with its description,
 * its creation time and a signed amount whose unit depends on num_type.
 */
package com.uy0.wuyoulin.adapters;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uy0.wuyoulin.R;
import com.uy0.wuyoulin.bean.IncomeDetailBean;
import com.uy0.wuyoulin.utilities.CashFormat;

public class IncomeDetailAdapter extends BaseQuickAdapter<IncomeDetailBean, BaseViewHolder> {

    public IncomeDetailAdapter() {
        super(R.layout.income_detail_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeDetailBean item) {
        String format = "";
        // num_type 1 prints the raw number. Any other value goes through CashFormat.formatRmb, but
        // only num_type 2 gets the yuan suffix; all others get the points suffix.
        if (item.getNum_type() == 1) {
            format = item.getNum() + "";
        } else {
            format = CashFormat.formatRmb(item.getNum());
        }
        // createtime is taken as seconds and multiplied by 1000L to give milliseconds. The long
        // literal makes the multiplication use long arithmetic.
        helper.setText(R.id.income_title, item.getDescribe())
                .setText(R.id.income_desc, TimeUtils.millis2String(item.getCreatetime() * 1000L, "yyyy-MM-dd HH:mm:ss"))
                .setText(R.id.income_num, (isPlus(item.get_type()) ? "+" : "-") + format + (item.getNum_type() == 2 ? "元" : "积分"));

        // Only type 1 counts as income and gets a plus sign. Any other type shows a minus and sets
        // the selected state, which the layout can use for styling. Example: type 2 with num_type
        // 2 shows "-", the formatted amount and the yuan suffix.
        if (!isPlus(item.get_type())) {
            helper.getView(R.id.income_num).setSelected(true);
        } else {
            helper.getView(R.id.income_num).setSelected(false);
        }

    }

    private boolean isPlus(int key) {
        return key == 1;
    }
}
