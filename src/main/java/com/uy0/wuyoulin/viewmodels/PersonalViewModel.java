/*
 * Builds the personal center's display lists from a user profile, with no network calls of its
 * own. Each getter clears and refills the same list object held in a field and returns it, so a
 * list handed out earlier changes with the next call.
 */
package com.uy0.wuyoulin.viewmodels;

import androidx.lifecycle.ViewModel;

import com.uy0.wuyoulin.R;
import com.uy0.wuyoulin.bean.PersonalBaseItem;
import com.uy0.wuyoulin.bean.PersonalListItem;
import com.uy0.wuyoulin.bean.UserInfoBean;
import com.uy0.wuyoulin.utilities.CashFormat;

import java.util.ArrayList;
import java.util.List;

/**
 * Personal center data. The tiles are rebuilt from each user info and the list on each call.
 */
public class PersonalViewModel extends ViewModel {

    private List<PersonalBaseItem> mBaseData = new ArrayList<>();
    private List<PersonalListItem> mListData = new ArrayList<>();

    /**
     * Four tiles in fixed order: change, points, withdrawals and promotion.
     */
    public List<PersonalBaseItem> getBaseData(UserInfoBean bean) {
        mBaseData.clear();
        PersonalBaseItem packetItem = new PersonalBaseItem();
        packetItem.setImageResource(R.drawable.ic_my_packet);
        packetItem.setText("我的零钱");
        // formatRmb formats the amount and 元 is appended; for example, if it returns "1.50", the
        // tile shows "1.50元".
        packetItem.setValue(CashFormat.formatRmb(bean.getRmb()) + "元");
        mBaseData.add(packetItem);


        PersonalBaseItem IntegralItem = new PersonalBaseItem();
        IntegralItem.setImageResource(R.drawable.ic_my_integral);
        IntegralItem.setText("我的积分");
        // Appending an empty string turns the number into its text form.
        IntegralItem.setValue(bean.getGold() + "");
        mBaseData.add(IntegralItem);


        PersonalBaseItem DoingItem = new PersonalBaseItem();
        DoingItem.setImageResource(R.drawable.ic_take_cash);
        DoingItem.setText("提现进度");
        // The count follows 进行中 with no space, for example 进行中3 for a withdraw_num of 3.
        DoingItem.setValue("进行中" + bean.getWithdraw_num());
        mBaseData.add(DoingItem);


        PersonalBaseItem ExtendItem = new PersonalBaseItem();
        ExtendItem.setImageResource(R.drawable.ic_my_pupil);
        ExtendItem.setText("我的推广");
        ExtendItem.setValue(bean.getChild_num() + "");
        mBaseData.add(ExtendItem);


        return mBaseData;
    }

    /**
     * Six entries, ending with exit.
     */
    public List<PersonalListItem> getListData() {
        // Entries carry only an icon and text, with no value or action attached, so changing the
        // order changes which entry sits at each index.
        mListData.clear();
        PersonalListItem walletItem = new PersonalListItem();
        walletItem.setIconResource(R.drawable.ic_withdraw);
        walletItem.setText("提现");

        mListData.add(walletItem);


        PersonalListItem LogItem = new PersonalListItem();
        LogItem.setIconResource(R.drawable.ic_income_detail);
        LogItem.setText("收入明细");

        mListData.add(LogItem);

        PersonalListItem SettingItem = new PersonalListItem();
        SettingItem.setIconResource(R.drawable.ic_settings);
        SettingItem.setText("个人设置");

        mListData.add(SettingItem);

        PersonalListItem FeedbackItem = new PersonalListItem();
        FeedbackItem.setIconResource(R.drawable.ic_feedback);
        FeedbackItem.setText("意见反馈");

        mListData.add(FeedbackItem);
        PersonalListItem PublishItem = new PersonalListItem();
        PublishItem.setIconResource(R.drawable.ic_publish);
        PublishItem.setText("公告");

        mListData.add(PublishItem);

        PersonalListItem ExitItem = new PersonalListItem();
        ExitItem.setIconResource(R.drawable.ic_exit);
        ExitItem.setText("退出");

        mListData.add(ExitItem);
        return mListData;
    }


}
