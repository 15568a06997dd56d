/*
 * Binds share-poster data to the pages of a banner carousel. onCreateHolder inflates the poster
 * layout and caches its views in BannerViewHolder, and onBindView fills them from one ShareBean
 * per page. The poster image and avatar go through GlideUtils, the text fields are set directly,
 * and a QR code for the share URL is drawn on every bind.
 */
package com.uy0.wuyoulin.adapters;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.uy0.wuyoulin.R;
import com.uy0.wuyoulin.bean.ShareBean;
import com.uy0.wuyoulin.utilities.BitmapUtils;
import com.uy0.wuyoulin.utilities.GlideUtils;
import com.uy0.wuyoulin.utilities.UiUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BillBannerAdapter extends BannerAdapter<ShareBean, BillBannerAdapter.BannerViewHolder> {

    public BillBannerAdapter(List<ShareBean> mDatas) {
        super(mDatas);
    }

    /**
     * Looks up the poster's views once, when the holder is created, so binding does not search the
     * view tree each time.
     */
    static class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView ivBill;
        ImageView ivAvatar;
        TextView tvInviteCode;
        TextView tvTitle;
        TextView tvDesc;
        ImageView ivQrCode;

        BannerViewHolder(@NonNull View view) {
            super(view);
            ivBill = view.findViewById(R.id.iv_bill);
            ivAvatar = view.findViewById(R.id.iv_avatar);
            tvInviteCode = view.findViewById(R.id.tv_invite_code);
            tvTitle = view.findViewById(R.id.tv_title);
            tvDesc = view.findViewById(R.id.tv_desc);
            ivQrCode = view.findViewById(R.id.iv_qr_code);
        }
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_bill_item, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, ShareBean data, int position, int size) {
        GlideUtils.loadImage(holder.itemView.getContext(), data.getImg_url(), holder.ivBill);
        GlideUtils.loadCircleImage(holder.itemView.getContext(), data.getAvatar(), holder.ivAvatar);
        // The invite code is shown after a fixed label meaning "my invite code".
        holder.tvInviteCode.setText("我的邀请码：" + data.getUcode());
        holder.tvTitle.setText(data.getTitle());
        holder.tvDesc.setText(data.getDesc());
        // The QR code is square, 80 dp on each side converted to pixels by UiUtils. It is
        // generated again on each bind rather than cached, so rebinding a page rebuilds the
        // bitmap.
        int qrSize = UiUtils.dp2px(holder.itemView.getContext(), 80);
        Bitmap bitmap = BitmapUtils.createQRImage(data.getUrl(), qrSize, qrSize);
        holder.ivQrCode.setImageBitmap(bitmap);
    }

}
