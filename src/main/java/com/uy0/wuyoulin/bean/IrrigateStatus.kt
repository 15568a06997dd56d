/*
 * Lists the outcomes of watering and praying for rain; each gives a headline, a longer description
 * and an emoji drawable resource for a result display. Every entry is stateless, and all texts are
 * fixed String constants with no styling.
 */
package com.uy0.wuyoulin.bean

import com.uy0.wuyoulin.R

enum class IrrigateStatus {

    IRRIGATE_SUCCESS{
        override fun msg() = "浇灌成功！"
        override fun desc() = "许愿池的建设进度增加了！"
        override fun icon() = R.drawable.ic_emoji_champion
    },
    IRRIGATE_FAILURE{
        override fun msg() = "浇灌失败！"
        override fun desc() = "网络环境不稳定,请稍后再试！"
        override fun icon() = R.drawable.ic_emoji_unhappy
    },
    WATCH_VIDEO_SUCCESS{
        override fun msg() = "观看成功!"
        override fun desc() = "获得了一些雨滴！"
        override fun icon() = R.drawable.ic_emoji_happy
    },
    /**
     * This entry has the same headline as IRRIGATE_SUCCESS; only its description and icon set it
     * apart.
     */
    ENERGY_INCREASE_SUCCESS{
        override fun msg() = "浇灌成功！"
        override fun desc() = "浇灌能量条增长了！"
        override fun icon() = R.drawable.ic_emoji_champion
    },
    /**
     * Unlike PRAY_SUCCESS and PRAY_FAILURE, this text describes the reward for praying rather than
     * the result of a prayer.
     */
    PRAY{
        override fun msg() = "喜从天降"
        override fun desc() = "祈雨成功可获得额外的雨滴增长！"
        override fun icon() = R.drawable.ic_emoji_love
    },
    PRAY_SUCCESS{
        override fun msg() = "祈雨成功！"
        override fun desc() = "获得了一些雨滴"
        override fun icon() = R.drawable.ic_emoji_happy
    },
    PRAY_FAILURE{
        override fun msg() = "祈雨失败"
        override fun desc() = "祈雨没有成功,无法获得额外雨滴。"
        override fun icon() = R.drawable.ic_emoji_cry
    },
    NOT_ENOUGH_RAINDROP{
        override fun msg() = "雨滴不足"
        override fun desc() = "雨滴不足!邀请好友可获得大量雨滴！"
        override fun icon() = R.drawable.ic_emoji_cry
    },
    /**
     * This entry reports a successful watering while warning that later waterings will cost
     * raindrops, so its headline matches IRRIGATE_SUCCESS.
     */
    FREE_TIMES_USEUP{
        override fun msg() = "浇灌成功!"
        override fun desc() = "免费次数已全部用完，接下来浇水需要消耗雨滴。"
        override fun icon() = R.drawable.ic_emoji_unhappy
    },

    ;

    abstract fun msg(): String

    abstract fun desc(): String

    abstract fun icon(): Int
}
