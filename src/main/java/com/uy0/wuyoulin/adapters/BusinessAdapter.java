/*
 * Renders each BusinessItem into a business_item_layout row. convert sets the title, description
 * and left and right icons, then registers the row view for child clicks, so the host's child
 * click listener gets taps on whole rows.
 */
package com.uy0.wuyoulin.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uy0.wuyoulin.R;
import com.uy0.wuyoulin.bean.BusinessItem;

public class BusinessAdapter extends BaseQuickAdapter<BusinessItem, BaseViewHolder> {
    public static final int COOPERATION = 0;
    public static final int ACHIEVEMENTS = 1;
    public static final int INTEGRAL_MALL = 2;

    public BusinessAdapter() {
        super(R.layout.business_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessItem item) {
        helper.setText(R.id.item_title, item.getTitle())
                .setText(R.id.item_desc, item.getDescription())
                .setImageResource(R.id.item_img, item.getDrawableRes())
                .setImageResource(R.id.iv_right, item.getDrawableResRight());//右边的图片
        // Without this registration, taps on the row would not reach the adapter's child click
        // listener.
        helper.addOnClickListener(R.id.business_item);
    }
}
