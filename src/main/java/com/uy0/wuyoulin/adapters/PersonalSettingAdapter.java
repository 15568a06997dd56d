/*
 * Binds setting rows whose trailing image depends on the item type. Every row shows its label and
 * value, and the type decides which of the two image views stays visible. The caller passes the
 * layout, so it must contain every view ID used here.
 */
package com.uy0.wuyoulin.adapters;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.uy0.wuyoulin.R;
import com.uy0.wuyoulin.bean.PersonalSettingItem;

public class PersonalSettingAdapter extends BaseQuickAdapter<PersonalSettingItem, BaseViewHolder> {
    public PersonalSettingAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonalSettingItem item) {
        helper.setText(R.id.tv_text, item.getText())
                .setText(R.id.tv_value, item.getValue());
        // Type 0 shows the photo loaded from getImgUrl, with the logo when the URL is null. Type 1
        // hides both images, and type 2 shows only img_src. Any other type keeps whatever
        // visibility the recycled row had.
        switch (item.getType()) {
            case 0:
                helper.setGone(R.id.img_src, false);
                ImageView imgView = helper.getView(R.id.img_photo);
                // The photo is made visible explicitly because a recycled row may have hidden it
                // for type 1 or 2.
                imgView.setVisibility(View.VISIBLE);
                Glide.with(helper.itemView.getContext())
                        .load(item.getImgUrl())
                        .fallback(R.drawable.logo)
                        .into(imgView);
                break;
            case 1:
                helper.setGone(R.id.img_photo, false);
                helper.setGone(R.id.img_src, false);
                break;
            case 2:
                helper.setGone(R.id.img_photo, false);
                helper.setGone(R.id.img_src, true);
                break;
        }
        helper.addOnClickListener(R.id.setting_item);
    }
}
