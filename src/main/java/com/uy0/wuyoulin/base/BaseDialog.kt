package com.uy0.wuyoulin.base

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Base of the app's dialogs: a subclass names its layout and fills it in convertView. The setters
 * chain, so a dialog is configured and shown in one expression: centred with a margin in dp on
 * each side, or at the bottom, or at a given size, with its dim, animation and whether a touch
 * outside closes it. The back key goes to onKeyBack.
 */
abstract class BaseDialog : DialogFragment() {

    private var margin = 0
    private var width = 0
    private var height = 0
    private var dimAmount = 0.5f
    private var showBottom = false
    private var outCancel = true
    @StyleRes
    private var animStyle = 0
    private var dismissListener: DialogInterface.OnDismissListener? = null

    @LayoutRes
    abstract fun setUpLayoutId(): Int

    abstract fun convertView(holder: ViewHolder, dialog: BaseDialog)

    open fun onKeyBack() {
        dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(setUpLayoutId(), container, false)
        convertView(ViewHolder.create(view), this)
        return view
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog ?: return
        dialog.setCanceledOnTouchOutside(outCancel)
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                onKeyBack()
                true
            } else {
                false
            }
        }
        val window = dialog.window ?: return
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val params = window.attributes
        params.dimAmount = dimAmount
        params.gravity = if (showBottom) Gravity.BOTTOM else Gravity.CENTER
        val density = resources.displayMetrics.density
        params.width = when (width) {
            0 -> resources.displayMetrics.widthPixels - (2 * margin * density).toInt()
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT -> width
            else -> (width * density).toInt()
        }
        params.height = when (height) {
            0 -> WindowManager.LayoutParams.WRAP_CONTENT
            WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT -> height
            else -> (height * density).toInt()
        }
        if (animStyle != 0) {
            window.setWindowAnimations(animStyle)
        }
        window.attributes = params
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss(dialog)
    }

    fun setOutCancel(outCancel: Boolean): BaseDialog {
        this.outCancel = outCancel
        return this
    }

    fun setDimAmount(dimAmount: Float): BaseDialog {
        this.dimAmount = dimAmount
        return this
    }

    fun setShowBottom(showBottom: Boolean): BaseDialog {
        this.showBottom = showBottom
        return this
    }

    /**
     * The space in dp left on each side of a dialog of the screen's width.
     */
    fun setMargin(margin: Int): BaseDialog {
        this.margin = margin
        return this
    }

    /**
     * Width and height in dp, or MATCH_PARENT / WRAP_CONTENT.
     */
    fun setSize(width: Int, height: Int): BaseDialog {
        this.width = width
        this.height = height
        return this
    }

    fun setAnimStyle(@StyleRes animStyle: Int): BaseDialog {
        this.animStyle = animStyle
        return this
    }

    fun setOnDismissListener(listener: DialogInterface.OnDismissListener): BaseDialog {
        this.dismissListener = listener
        return this
    }

    fun show(manager: FragmentManager): BaseDialog {
        show(manager, javaClass.simpleName)
        return this
    }

    fun showAllowingStateLoss(manager: FragmentManager): BaseDialog {
        manager.beginTransaction().add(this, javaClass.simpleName).commitAllowingStateLoss()
        return this
    }

    /**
     * Closes the dialog after the delay in milliseconds, if it is still shown then.
     */
    fun dismissDelay(delay: Long): BaseDialog {
        Handler(Looper.getMainLooper()).postDelayed({
            if (isAdded) {
                dismissAllowingStateLoss()
            }
        }, delay)
        return this
    }
}
