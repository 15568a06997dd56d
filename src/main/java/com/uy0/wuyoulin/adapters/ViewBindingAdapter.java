/*
 * Static binding adapters that layouts name by attribute to set visibility and load images. They
 * also turn task awards, statuses, audit times, amounts and names into text. Lookup tables index
 * award types and statuses, and two helpers format amounts and units for the award text.
 */
package com.uy0.wuyoulin.adapters;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.uy0.wuyoulin.R;
import com.uy0.wuyoulin.utilities.CashFormat;

/**
 * The binding adapters the layouts use.
 */
public class ViewBindingAdapter {

    /**
     * award_type and award_type_s: 0 yuan, 1 energy, 2 steps.
     */
    private static final String[] AWARD_UNITS = {"元", "能量", "步数"};

    /**
     * Task status, as the rows read it: -1 rejected, 0 not taken or given up, 1 in review, 2 in
     * progress, 3 done.
     */
    private static final String[] STATUS_TEXTS = {"审核未通过", "可领取", "审核中", "进行中", "已完成"};

    /**
     * Holds only static adapters, so it is never instantiated.
     */
    private ViewBindingAdapter() {
    }

    @BindingAdapter("viewVisible")
    public static void viewVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("loadImage")
    public static void loadImage(ImageView imageView, String url) {
        // An empty or null url sets the launcher icon directly without starting a Glide request;
        // otherwise Glide shows the same icon while loading.
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.mipmap.ic_app_launcher);
            return;
        }
        Glide.with(imageView.getContext()).load(url).placeholder(R.mipmap.ic_app_launcher).into(imageView);
    }

    @BindingAdapter({"award", "awardType", "awardS", "awardTypeS"})
    public static void task(TextView textView, double award, int awardType, double awardS, int awardTypeS) {
        // For award 5 of type 0 and awardS 20 of type 2 the text is +5 with the first unit, a
        // space, then +20 with the third unit. An awardS of 0 or less leaves the second part out.
        String text = "+" + amount(award) + unit(awardType);
        if (awardS > 0) {
            text += " +" + amount(awardS) + unit(awardTypeS);
        }
        textView.setText(text);
    }

    @BindingAdapter("taskStatus")
    public static void taskStatus(TextView textView, int status) {
        // Widened to long so fields of either type bind to the same attribute.
        taskStatus(textView, (long) status);
    }

    @BindingAdapter("taskStatus")
    public static void taskStatus(TextView textView, long status) {
        // Shifting by one maps statuses -1 to 3 onto indexes 0 to 4: status 2 gives index 3, in
        // progress, and anything outside that range shows nothing.
        int index = (int) status + 1;
        textView.setText(index >= 0 && index < STATUS_TEXTS.length ? STATUS_TEXTS[index] : "");
    }

    /**
     * A review can be urged once its audit time has passed; an urged one shows so.
     */
    @BindingAdapter({"auditTime", "isExpedited"})
    public static void restTimeA(TextView textView, long auditTime, int isExpedited) {
        if (isExpedited == 1) {
            textView.setEnabled(false);
            textView.setText(R.string.yicuicu);
        } else {
            // auditTime is compared with the current time in seconds, so an audit time at or
            // before now enables the button.
            textView.setEnabled(auditTime <= System.currentTimeMillis() / 1000L);
            textView.setText(R.string.cuiyixia);
        }
    }

    @BindingAdapter("formatText")
    public static void formatText(TextView textView, double rmb) {
        textView.setText(CashFormat.formatRmb(rmb));
    }

    /**
     * Shows a real name with all but its first character hidden.
     */
    @BindingAdapter("nickName")
    public static void nickName(TextView textView, String name) {
        if (TextUtils.isEmpty(name)) {
            textView.setText("");
            return;
        }
        // substring(0, 1) keeps the first char and each further char becomes an asterisk, so a
        // three-character name shows as its first character and two asterisks.
        StringBuilder hidden = new StringBuilder(name.substring(0, 1));
        for (int i = 1; i < name.length(); i++) {
            hidden.append('*');
        }
        textView.setText(hidden);
    }

    private static String amount(double value) {
        // Whole values print without decimals, so 5.0 gives 5; fractional ones go through
        // CashFormat.
        return value == Math.floor(value) ? String.valueOf((long) value) : CashFormat.formatRmb(value);
    }

    private static String unit(int type) {
        // An unknown award type prints the amount with no unit.
        return type >= 0 && type < AWARD_UNITS.length ? AWARD_UNITS[type] : "";
    }
}
