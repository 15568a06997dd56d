/*
 * Binds each OfficialBean to a list row showing its title and creation time, and registers the row
 * container as a child-click target that OfficialBaseFragment handles.
 */
package com.uy0.wuyoulin.ui.offical;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uy0.wuyoulin.R;
import com.uy0.wuyoulin.bean.OfficialBean;

class Adapter extends BaseQuickAdapter<OfficialBean, BaseViewHolder> {

    public Adapter() {
        super(R.layout.ad_layout_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, OfficialBean item) {
        helper.setText(R.id.title, item.getTitle())
                .setText(R.id.time, TimeUtils.millis2String(item.getCreatetime() * 1000L));

        helper.addOnClickListener(R.id.ad_item_container);
    }
}
