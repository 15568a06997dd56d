/*
 * Static helpers for the soft keyboard, unit conversion and screen size, each marked @JvmStatic so
 * Java callers can reach them without INSTANCE. The keyboard helpers look up InputMethodManager
 * from a nullable context and do nothing when it is null. The converters scale by the display
 * density and round by adding 0.5 before truncating.
 */
package com.uy0.wuyoulin.utilities

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object UiUtils {
    /**
     * 打开输入法
     * @param mEditText 当前activity正在操作的输入框
     * @param mContext 当前activity上下文
     */
    @JvmStatic
    fun openKeyboard(mEditText: EditText, mContext: Context?) {
        val imm =
            mContext?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        // The toggle is only the fallback for a show request that was not taken, as a toggle
        // would hide a keyboard the request showed.
        if (imm?.showSoftInput(mEditText, InputMethodManager.SHOW_IMPLICIT) == false) {
            imm.toggleSoftInput(
                InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY
            )
        }
    }

    /**
     * 关闭软键盘
     * @param mEditText 输入框
     * @param mContext 上下文
     */
    @JvmStatic
    fun closeKeyboard(mEditText: EditText, mContext: Context?) {
        // Flags 0 hides the keyboard whether it was shown implicitly or forced.
        val imm =
            mContext?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(mEditText.windowToken, 0)
    }

    /**
     * 根据手机分辨率从dp单位转成px(像素)
     */
    @JvmStatic
    fun dp2px(context: Context?, dipValue: Int): Int {
        // A null context gives scale 0, so the result is 0. With density 2.75, 10 dp gives 27.5 +
        // 0.5 = 28 px.
        val scale = context?.resources?.displayMetrics?.density ?: 0f
        return (dipValue * scale + 0.5f).toInt()
    }

    /**
     * 根据手机分辨率从px（像素）转成dp
     */
    @JvmStatic
    fun px2dp(context: Context?, pxValue: Int): Int {
        val scale = context?.resources?.displayMetrics?.density ?: 1f
        // The fallback here is 1, so a null context returns pxValue unchanged instead of dividing
        // by zero.
        return (pxValue / scale + 0.5f).toInt()
    }

    /**
     * 根据手机的分辨率从 sp 的单位 转成为 px(像素)
     */
    @JvmStatic
    fun sp2px(context: Context?, spValue: Int): Int {
        // scaledDensity includes the user's font size setting, and a null context gives 0.
        val fontScale = context?.resources?.displayMetrics?.scaledDensity ?: 0f
        return (spValue * fontScale + 0.5f).toInt()
    }

    /**
     * 获取屏幕宽度
     */
    @JvmStatic
    fun getScreenWidth(context: Context): Int {
        // getMetrics fills this object in place from the default display.
        val outMetrics = DisplayMetrics()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(
            outMetrics
        )
        return outMetrics.widthPixels
    }

    /**
     * 获取屏幕高度
     */
    @JvmStatic
    fun getScreenHeight(context: Context): Int {
        val outMetrics = DisplayMetrics()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(
            outMetrics
        )
        return outMetrics.heightPixels
    }

}
