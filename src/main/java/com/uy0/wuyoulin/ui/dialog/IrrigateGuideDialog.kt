/*
 * Runs a two-step guide overlay tracked by step. At step 0 cl_bottom is shown, and tapping the
 * root view or iv_next switches to step 1, which shows ll_top instead. Back at step 1 returns to
 * step 0, while back at step 0, iv_skip or iv_close dismisses the dialog.
 */
package com.uy0.wuyoulin.ui.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.uy0.wuyoulin.R
import com.uy0.wuyoulin.base.BaseDialog
import com.uy0.wuyoulin.base.ViewHolder
import com.uy0.wuyoulin.utilities.AntiShake

class IrrigateGuideDialog : BaseDialog() {
    /**
     * 0 for the first page and 1 for the second; next and last are the only writers, and they keep
     * it in line with which container is visible.
     */
    private var step = 0

    companion object {
        @JvmStatic
        fun newInstance(): IrrigateGuideDialog {
            return IrrigateGuideDialog()
        }
    }

    //布局
    override fun setUpLayoutId(): Int {
        return R.layout.dialog_irrigate_guide
    }

    override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A tap anywhere on the dialog advances from step 0; on step 1 it does nothing, so
        // repeated taps cannot go past the last page.
        view.setOnClickListener {
            if (step == 0) {
                next()
            }
        }

        requireView().findViewById<ImageView>(R.id.iv_skip).setOnClickListener {
            // When AntiShake.check returns true for this view id, the tap is dropped.
            if (AntiShake.check(it.id)) {
                return@setOnClickListener
            }
            dismiss()
        }

        requireView().findViewById<ImageView>(R.id.iv_next).setOnClickListener {
            if (AntiShake.check(it.id)) {
                return@setOnClickListener
            }
            if (step == 0) {
                next()
            }
        }

        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            if (AntiShake.check(it.id)) {
                return@setOnClickListener
            }
            dismiss()
        }
    }

    private fun next() {
        requireView().findViewById<ConstraintLayout>(R.id.cl_bottom).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.ll_top).visibility = View.VISIBLE
        step = 1
    }

    private fun last() {
        requireView().findViewById<ConstraintLayout>(R.id.cl_bottom).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.ll_top).visibility = View.GONE
        step = 0
    }

    override fun onKeyBack() {
        if (step == 1) {
            last()
        } else {
            dismiss()
        }
    }
}
