/*
 * Shows a fixed SMS notice dialog whose content comes only from its layout, since newInstance
 * takes no arguments. The confirm text and the back key each just dismiss it.
 */
package com.uy0.wuyoulin.ui.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.uy0.wuyoulin.R
import com.uy0.wuyoulin.base.BaseDialog
import com.uy0.wuyoulin.base.ViewHolder

class SendSmsDialog:BaseDialog() {
    override fun setUpLayoutId(): Int = R.layout.dialog_send_sms

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tv_confrim).setOnClickListener {
            dismiss()
        }
    }

    companion object{
        @JvmStatic
        fun newInstance(): SendSmsDialog {
            return SendSmsDialog()
        }
    }
    override fun convertView(holder: ViewHolder, dialog: BaseDialog) {

    }
    override fun onKeyBack() {
        dismiss()
    }
}
