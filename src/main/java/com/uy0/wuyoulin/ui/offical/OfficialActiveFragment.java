/*
 * Type 2 variant of the notice list: on each resume it requests page 1 for type 2 and shows the
 * accumulated active list, making the empty view visible only when that list has no items.
 */
package com.uy0.wuyoulin.ui.offical;

import android.view.View;

import androidx.lifecycle.Observer;

import com.uy0.wuyoulin.bean.OfficialBean;

import java.util.List;

public class OfficialActiveFragment extends OfficialBaseFragment {

    @Override
    protected void dataChange(Adapter adapter) {
        // The base fragment's load-more handler reads this field, so later pages are requested for
        // the same type.
        type = 2;
        mViewModel.getNotice(type, 1);
        mViewModel.getActiveAds().observe(this, new Observer<List<OfficialBean>>() {
            @Override
            public void onChanged(List<OfficialBean> officialBeans) {
                adapter.setNewData(officialBeans);
                emptyView.setVisibility(officialBeans.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }
}
