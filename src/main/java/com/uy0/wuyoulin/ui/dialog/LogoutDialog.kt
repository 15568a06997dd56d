/*
 * Asks the user to confirm logout: tv_yes dismisses the dialog and then calls the
 * OnLogoutListener, while tv_no and the back key only dismiss.
 */
package com.uy0.wuyoulin.ui.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.uy0.wuyoulin.R
import com.uy0.wuyoulin.base.BaseDialog
import com.uy0.wuyoulin.base.ViewHolder

class LogoutDialog : BaseDialog() {
    companion object {
        @JvmStatic
        fun newInstance(): LogoutDialog {
            return LogoutDialog()
        }
    }

    private var mListener: OnLogoutListener? = null

    interface OnLogoutListener {
        fun onLogout()
    }

    //布局
    override fun setUpLayoutId(): Int {
        return R.layout.dialog_logout
    }

    override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tv_yes).setOnClickListener {
            // Dismisses before notifying, so the listener runs while the dialog is closing; with
            // no listener set, yes behaves like no.
            dismiss()
            mListener?.onLogout()
        }
        requireView().findViewById<TextView>(R.id.tv_no).setOnClickListener {
            dismiss()
        }
    }

    override fun onKeyBack() {
        dismiss()
    }

    //暴露点击事件
    fun setOnLogoutListener(listener: OnLogoutListener?): BaseDialog {
        // Returning this lets the setter be chained before showing.
        mListener = listener
        return this
    }
}
