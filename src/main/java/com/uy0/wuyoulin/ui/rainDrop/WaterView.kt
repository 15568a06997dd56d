package com.uy0.wuyoulin.ui.rainDrop

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.uy0.wuyoulin.bean.RaindropBean
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The raindrops waiting to be collected: a row of large drops and a row of little drops, each with
 * an empty state, and the time the next drops come. A tapped drop is reported to the listener and
 * stays until removeAfterSyncSuccess confirms it was collected; when the last one goes, the
 * listener hears that all are collected.
 */
class WaterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface OnWaterClickListener {
        fun onWaterClick(raindrop: RaindropBean)
        fun onWaterAllCollected()
    }

    var largeRainCount: Int = 0
    var littleRainCount: Int = 0

    private var listener: OnWaterClickListener? = null
    private var pending: View? = null
    private val largeRow = row()
    private val littleRow = row()
    private val largeEmpty = label("大雨滴已采完")
    private val littleEmpty = label("小雨滴已采完")
    private val nextTime = label("")

    init {
        orientation = VERTICAL
        addView(largeRow)
        addView(largeEmpty)
        addView(littleRow)
        addView(littleEmpty)
        addView(nextTime)
    }

    fun setOnWaterClickListener(listener: OnWaterClickListener) {
        this.listener = listener
    }

    /**
     * The time, in epoch seconds, at which new drops come; 0 hides it.
     */
    fun setNextProduceTime(seconds: Long) {
        nextTime.text = if (seconds > 0) {
            "下一批雨滴 " + SimpleDateFormat("HH:mm", Locale.CHINA).format(Date(seconds * 1000)) + " 产生"
        } else ""
    }

    fun updateLargeEmptyView(empty: Boolean) {
        largeEmpty.visibility = if (empty) VISIBLE else GONE
    }

    fun updateLittleEmptyView(empty: Boolean) {
        littleEmpty.visibility = if (empty) VISIBLE else GONE
    }

    fun setWaters(waters: List<RaindropBean>?) {
        largeRow.removeAllViews()
        littleRow.removeAllViews()
        pending = null
        largeRainCount = 0
        littleRainCount = 0
        waters?.forEach { drop ->
            val view = drop(drop)
            if (drop.isLarge) {
                largeRainCount++
                largeRow.addView(view, LayoutParams(0, dp(64), 1f))
            } else {
                littleRainCount++
                littleRow.addView(view, LayoutParams(0, dp(48), 1f))
            }
        }
    }

    /**
     * Takes away the drop last tapped, now that the server has counted it.
     */
    fun removeAfterSyncSuccess() {
        val view = pending ?: return
        pending = null
        (view.parent as? LinearLayout)?.removeView(view)
        updateLargeEmptyView(largeRow.childCount == 0)
        updateLittleEmptyView(littleRow.childCount == 0)
        if (largeRow.childCount == 0 && littleRow.childCount == 0) {
            listener?.onWaterAllCollected()
        }
    }

    private fun drop(raindrop: RaindropBean): TextView {
        return label(if (raindrop.isLarge) "大雨滴" else "小雨滴").apply {
            setTextColor(Color.WHITE)
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(if (raindrop.isLarge) Color.parseColor("#039BE5") else Color.parseColor("#4FC3F7"))
            }
            setOnClickListener {
                pending = this
                listener?.onWaterClick(raindrop)
            }
        }
    }

    private fun row() = LinearLayout(context).apply {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    private fun label(text: String) = TextView(context).apply {
        this.text = text
        gravity = Gravity.CENTER
        setTextColor(Color.DKGRAY)
    }

    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()
}
