/*
 * Wraps one item view and caches its child views by id, so rebinding does not repeat findViewById.
 * Instances come only from create. Every setter goes through getView, which fills the cache on
 * first use.
 */
package com.uy0.wuyoulin.base

import android.util.SparseArray
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes

/**
 * 暂时支持的视图，后续用到其他类型View时，直接添加快捷方法即可
 * setText
 * setTextColor
 * setBackgroundResource
 * setBackgroundColor
 * setVisible
 * setOnClickListener
 */
class ViewHolder private constructor(private val convertView: View) {
    /**
     * Maps view id to the child view found under convertView. It is filled lazily by getView and
     * never cleared.
     */
    private val views = SparseArray<View>()

    fun <T : View> getView(@IdRes viewId: Int): T {
        var view: View? = views.get(viewId)
        if (view == null) {
            view = convertView.findViewById(viewId)
            views.put(viewId, view)
        }
        // The cast to T is unchecked, so a wrong type argument shows up as ClassCastException
        // where the result is used.
        return view as T
    }

    fun setText(viewId: Int, text: String) {
        getView<TextView>(viewId).text = text
    }

    fun setTextColor(viewId: Int, colorId: Int) {
        getView<TextView>(viewId).setTextColor(colorId)
    }

    fun setBackgroundResource(viewId: Int, resId: Int) {
        getView<View>(viewId).setBackgroundResource(resId)
    }

    fun setBackgroundColor(viewId: Int, colorId: Int) {
        getView<View>(viewId).setBackgroundColor(colorId)
    }

    fun setVisible(viewId: Int, visible: Boolean) {
        // Hidden views use GONE rather than INVISIBLE, so they also give up their layout space.
        getView<View>(viewId).visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setOnClickListener(viewId: Int, listener: View.OnClickListener) {
        getView<View>(viewId).setOnClickListener(listener)
    }

    companion object {
        fun create(view: View): ViewHolder {
            return ViewHolder(view)
        }
    }
}
