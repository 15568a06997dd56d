/*
 * Shows a dialog with the inviting user's code, QQ number, WeChat number and avatar, taken from a
 * bean that newInstance stores before the dialog is built. onViewCreated fills the views from that
 * bean. It also wires a button that opens the privacy settings screen, passing the same bean, and
 * then closes the dialog. The close icon and the back key only dismiss.
 */
package com.uy0.wuyoulin.ui.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.uy0.wuyoulin.R
import com.uy0.wuyoulin.base.BaseDialog
import com.uy0.wuyoulin.base.ViewHolder
import com.uy0.wuyoulin.bean.UserInfoBean
import com.uy0.wuyoulin.ui.personal.PrivacySetActivity

class MyInviterDialog:BaseDialog() {
    companion object{
         /**
          * This field lives on the companion, so every instance shares it and it holds whatever
          * the latest newInstance call passed in. When it is null, onViewCreated leaves the texts
          * and avatar as the layout defines them.
          */
         var userInfo: UserInfoBean? = null
       @JvmStatic
       fun newInstance(userInfoBean: UserInfoBean?):MyInviterDialog{
           this.userInfo = userInfoBean
           return MyInviterDialog()
       }
    }
    override fun setUpLayoutId(): Int = R.layout.dialog_my_inviter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userInfo?.let {
            view.findViewById<TextView>(R.id.tv_code).text = it.parent_ucode
            // A null or empty number is shown as hidden by the other user's privacy settings,
            // never as a blank value.
            if(it.parent_qq.isNullOrEmpty())
                view.findViewById<TextView>(R.id.tv_qq_num).text = "QQ号  ：对方设置隐私不可见"
            else
                view.findViewById<TextView>(R.id.tv_qq_num).text = "QQ号  ：${it.parent_qq}"
            if(it.parent_wechat.isNullOrEmpty())
                view.findViewById<TextView>(R.id.tv_wechat_num).text ="微信号：对方设置隐私不可见"
            else
                view.findViewById<TextView>(R.id.tv_wechat_num).text ="微信号：${it.parent_wechat}"
            // Glide is started only while the dialog still has a context, and it falls back to the
            // launcher icon while loading and on failure.
            context?.apply {
                Glide.with(this).load(it.parent_avatar).placeholder(R.mipmap.ic_app_launcher).error(R.mipmap.ic_app_launcher)
                .into(view.findViewById<QMUIRadiusImageView>(R.id.iv_logo))
            }
        }
        view.findViewById<TextView>(R.id.tv_set).setOnClickListener {
            PrivacySetActivity.launch(it.context, userInfo)
            dismiss()
        }
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
    }

    override fun convertView(holder: ViewHolder, dialog: BaseDialog) {

    }
    override fun onKeyBack() {
        dismiss()
    }
}
