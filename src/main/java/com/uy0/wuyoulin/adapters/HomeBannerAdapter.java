/*
 * Feeds advertisement images into a banner carousel. onCreateHolder inflates banner_fragment and
 * keeps its ImageView in BannerViewHolder, and onBindView loads the image URL of each
 * AdvertisementBean into it with Glide. Only the image is bound here.
 */
package com.uy0.wuyoulin.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.uy0.wuyoulin.R;
import com.uy0.wuyoulin.bean.AdvertisementBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class HomeBannerAdapter extends BannerAdapter<AdvertisementBean, HomeBannerAdapter.BannerViewHolder> {
    public HomeBannerAdapter(List<AdvertisementBean> mDatas) {
        super(mDatas);
    }

    //创建ViewHolder，可以用layoutInflater(此处为通过xml布局文件加载)生成
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_fragment, parent, false);
        return new BannerViewHolder(view);
    }

    static class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView ivBanner;

        BannerViewHolder(@NonNull View view) {
            super(view);
            ivBanner = view.findViewById(R.id.img_display_pic);
        }
    }

    //绑定数据到Holder上
    @Override
    public void onBindView(BannerViewHolder holder, AdvertisementBean data, int position, int size) {
        // Glide is tied to the image view's context, so the request follows that context's
        // lifecycle. Loading into a recycled view replaces any earlier request for it.
        Glide.with(holder.ivBanner.getContext()).load(data.get_img()).into(holder.ivBanner);
    }
}
