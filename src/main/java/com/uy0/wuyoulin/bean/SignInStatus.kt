/*
 * Maps each sign-in or Alipay-authorization outcome to the text and emoji drawable a caller shows
 * for it. Each constant overrides msg for the headline, desc for the detail line and icon for the
 * image. Fragments that need emphasis go through getRichText, which colors them; the plain text
 * and the colored text are then joined in one SpannableStringUtils builder chain. Callers pick a
 * constant and call its three methods, in any order, with no shared state between them.
 */
package com.uy0.wuyoulin.bean

import android.graphics.Color
import android.text.SpannableStringBuilder
import androidx.annotation.DrawableRes

import com.uy0.wuyoulin.R
import com.uy0.wuyoulin.utilities.SpannableStringUtils

enum class SignInStatus {
    SIGN_IN_SUCCESS {
        override fun msg(): SpannableStringBuilder {
            return SpannableStringUtils.getBuilder("签到成功!")
                .create()
        }

        // Only this constant reads yuan. It goes through a Kotlin string template, so 1.5 becomes
        // "1.5元", 2.0 becomes "2.0元", and null becomes the text "null" followed by the unit.
        override fun desc(yuan: Double?): SpannableStringBuilder {
            return SpannableStringUtils.getBuilder("获得奖励")
                .append(getRichText("${yuan}元"))
                .create()
        }

        override fun icon(): Int {
            return R.drawable.ic_emoji_champion
        }
    },
    NOT_ENOUGH_RAIN_FAILURE {
        override fun msg(): SpannableStringBuilder {
            return SpannableStringUtils.getBuilder("签到失败,雨滴不足")
                .create()
        }

        override fun desc(yuan: Double?): SpannableStringBuilder {
            // The builder starts from an already colored span, so here the highlight comes first
            // and the plain text follows it.
            return SpannableStringUtils.getBuilder(getRichText("邀请好友"))
                .append("来领红包能获得大量雨滴")
                .create()
        }

        override fun icon(): Int {
            return R.drawable.ic_emoji_unhappy
        }
    },
    HAS_SIGN_FAILURE {
        override fun msg(): SpannableStringBuilder {
            // Unlike the other constants, this headline puts its colored part in the second half
            // of the message.
            return SpannableStringUtils.getBuilder("签到失败,今天")
                .append(getRichText("已经签到过了"))
                .create()
        }

        override fun desc(yuan: Double?): SpannableStringBuilder {
            return SpannableStringUtils.getBuilder("让你的小伙伴也来领红包吧")
                .create()
        }

        override fun icon(): Int {
            return R.drawable.ic_emoji_unhappy
        }
    },
    NO_ALI_AUTH_FAILURE {
        override fun msg(): SpannableStringBuilder {
            return SpannableStringUtils.getBuilder("签到失败")
                .create()
        }

        override fun desc(yuan: Double?): SpannableStringBuilder {
            // The text is plain, then highlighted, then plain. ALI_AUTH_FAILURE uses the same
            // structure and differs only in the opening word.
            return SpannableStringUtils.getBuilder("首次签到")
                .append(getRichText("需完成支付宝授权"))
                .append("以便发放现金红包")
                .create()
        }

        override fun icon(): Int {
            return R.drawable.ic_emoji_unhappy
        }
    },
    ALI_AUTH_SUCCESS {
        override fun msg(): SpannableStringBuilder {
            return SpannableStringUtils.getBuilder("支付宝绑定成功")
                .create()
        }

        override fun desc(yuan: Double?): SpannableStringBuilder {
            return SpannableStringUtils.getBuilder(getRichText("邀请好友"))
                .append("来领红包能获得大量雨滴")
                .create()
        }

        override fun icon(): Int {
            return R.drawable.ic_emoji_happy
        }
    },
    ALI_AUTH_FAILURE {
        override fun msg(): SpannableStringBuilder {
            return SpannableStringUtils.getBuilder("支付宝绑定失败!")
                .create()
        }

        override fun desc(yuan: Double?): SpannableStringBuilder {
            return SpannableStringUtils.getBuilder("签到")
                .append(getRichText("需完成支付宝授权"))
                .append("以便发放现金红包")
                .create()
        }

        override fun icon(): Int {
            return R.drawable.ic_emoji_unhappy
        }
    };

    /**
     * Builds a separate builder with a foreground-color span over the whole text. Appending that
     * Spanned into another builder keeps the span, so only this fragment is colored. Being a
     * member of the enum class, it can be called from every constant body.
     */
    fun getRichText(text: String):SpannableStringBuilder{
        return SpannableStringUtils.getBuilder(text).setForegroundColor(
            Color.parseColor("#E60012")
        ).create()
    }

    abstract fun msg():SpannableStringBuilder
    abstract fun desc(yuan:Double?):SpannableStringBuilder
    @DrawableRes
    abstract fun icon(): Int

}
