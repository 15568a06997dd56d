/*
 * Type 1 variant of the notice list: each resume requests page 1 of type 1 notices and shows the
 * accumulated publish list, with the empty view visible only when that list has no items.
 */
package com.uy0.wuyoulin.ui.offical;

import android.view.View;

import androidx.lifecycle.Observer;

import com.uy0.wuyoulin.bean.OfficialBean;

import java.util.List;

public class OfficialPublishFragment extends OfficialBaseFragment {

    @Override
    protected void dataChange(Adapter adapter) {
        // Stored in the base fragment so that its load-more handler also requests further pages of
        // type 1.
        type = 1;
        mViewModel.getNotice(type, 1);
        mViewModel.getPublishAds().observe(this, new Observer<List<OfficialBean>>() {
            @Override
            public void onChanged(List<OfficialBean> officialBeans) {
                adapter.setNewData(officialBeans);

                emptyView.setVisibility(officialBeans.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

}
