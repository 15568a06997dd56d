/*
 * Shows a one-line tip with a confirm button that dismisses it. newInstance keeps the tip and
 * success flag in companion fields and in the fragment arguments. onViewCreated sets the text from
 * the arguments, falling back to the companion tip.
 */
package com.uy0.wuyoulin.ui.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.uy0.wuyoulin.R
import com.uy0.wuyoulin.base.BaseDialog
import com.uy0.wuyoulin.base.ViewHolder

class TipsDialog : BaseDialog() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<View>(R.id.tv_confrim).setOnClickListener {
            dismiss()
        }

        // The companion tip is used only when there are no arguments or no "tip" key.
        requireView().findViewById<TextView>(R.id.tv_tip).text = arguments?.getString("tip") ?: tip

        // success comes from the companion field, not from the "success" argument.
        if (success){


        }else{

        }
    }

    override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
    }

    override fun setUpLayoutId(): Int {
        return R.layout.dialog_tips
    }


    /**
     * Back closes the tip like the confirm button does.
     */
    override fun onKeyBack() {
        dismiss()
    }

    companion object {
        /**
         * Also kept in the fragment arguments, where each dialog reads its own tip.
         */
        private var tip:String = ""
        /**
         * Holds the flag from the latest newInstance call.
         */
        private var success:Boolean = false

        @JvmStatic
        fun newInstance(tip:String, success:Boolean): TipsDialog {
            Companion.tip = tip
            Companion.success = success
            return TipsDialog().apply { arguments = Bundle().apply { putString("tip", tip); putBoolean("success", success) } }
        }
    }
}
