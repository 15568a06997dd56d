/*
 * Lists the outcomes of collecting raindrops; each gives the title, message and emoji drawable
 * that a result display shows. Most entries return plain strings, while NO_BIND_ALI_FAILURE builds
 * spanned text. Only COMMON_RAIN_SUCCESS stores a raindrop type; in every other entry setType does
 * nothing and getType returns 0.
 */
package com.uy0.wuyoulin.bean

import android.graphics.Color
import android.text.Layout
import android.text.SpannableStringBuilder
import com.uy0.wuyoulin.R
import com.uy0.wuyoulin.utilities.SpannableStringUtils

enum class CollectRainDropStatus {

    LITTLE_RAIN_SUCCESS{
        override fun title() = "观看视频"
        override fun msg() = "可获得双倍雨滴"
        override fun icon() = R.drawable.ic_emoji_champion
    },

    COMMON_RAIN_SUCCESS{
        override fun title() = "收集成功!"
        override fun msg() = "雨滴的库存增加了"
        override fun icon() = R.drawable.ic_emoji_champion
        // Each enum entry is a single shared instance, so this value is shared by all callers. It
        // keeps whatever the last setType call wrote until it is set again.
        var raindropType = 0
        override fun setType(type: Int) {
            this.raindropType = type
        }
        override fun getType() = raindropType
    },

    COMMON_FAILURE{
        override fun title() = ""
        override fun msg() = "好像出了点意外,采集失败"
        override fun icon() = R.drawable.ic_emoji_cry
    },
    LITTLE_RAIN_FAILURE{
        override fun title() = ""
        override fun msg() = "刚采集过这样的雨滴,采集个大雨滴试试吧。"
        override fun icon() = R.drawable.ic_emoji_sad
    },
    LARGE_RAIN_FAILURE{
        override fun title() = ""
        override fun msg() = "刚采集过这样的雨滴,采集个小雨滴试试吧。"
        override fun icon() = R.drawable.ic_emoji_sad
    },
    LIMIT_FAILURE{
        override fun title() = ""
        override fun msg() = "今日采集雨滴数量已达到上限，明日再来吧。"
        override fun icon() = R.drawable.ic_emoji_sad
    },

    DOUBLE_RAIN_SUCCESS{
        override fun title() = ""
        override fun msg() = "翻倍领取成功"
        override fun icon() = R.drawable.ic_emoji_champion
    },
    DOUBLE_RAIN_FAILURE{
        override fun title() = ""
        override fun msg() = "翻倍领取失败"
        override fun icon() = R.drawable.ic_emoji_sad
    },
    NOT_WATCH_AD_SUCCESS{
        override fun title() = ""
        override fun msg() = "翻倍失败，增加了少量雨滴"
        override fun icon() = R.drawable.ic_emoji_sad
    },

    NO_BIND_ALI_FAILURE{
        override fun title() = "采集失败"
        // The message is rebuilt on each call. The plain first sentence gets a second span
        // appended, left-aligned and colored #FF1C1C, so only the verification clause shows red.
        override fun msg(): SpannableStringBuilder =
            SpannableStringUtils.getBuilder("您已经采集了很多雨滴了，继续采集雨滴")
                .create()
                .append(
                    SpannableStringUtils.getBuilder("需要通过支付宝验证。")
                        .setAlign(Layout.Alignment.ALIGN_NORMAL)
                        .setForegroundColor(Color.parseColor("#FF1C1C"))
                        .create()

                )

        override fun icon() = R.drawable.ic_emoji_sad
    },
    ;

    /**
     * The type is CharSequence so that an entry can return spanned text as well as a String.
     */
    abstract fun title(): CharSequence

    abstract fun msg(): CharSequence

    abstract fun icon(): Int

    /**
     * The default does nothing; only COMMON_RAIN_SUCCESS overrides setType and getType to hold a
     * value.
     */
    open fun setType(type:Int) {

    }

    open fun getType(): Int {
        return 0
    }
}
