/*
 * Holds the identity form fields and runs the check. saveIdentify validates the input and enforces
 * a daily attempt count kept in SPUtils under "time" and "account". It then picks a lookup:
 * IdentifyService.getFreeId for a day's first two attempts, FufeiService.getIdentify for the
 * third. A passing lookup calls actualSave, which posts the data with type 0 to the job service
 * and fires finish.
 */
package com.uy0.wuyoulin.ui.personal.identify;

import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.uy0.apihelper.ApiHelper;
import com.uy0.apihelper.OnCallBackListener;
import com.uy0.apihelper.UResponse;
import com.uy0.wuyoulin.api.OnLoadCallback;
import com.uy0.wuyoulin.viewmodels.BaseViewModel;
import com.uy0.wuyoulin.viewmodels.SingleLiveEvent;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class IdentifyViewModel extends BaseViewModel {

    public static final  String KEY      = "YOUR_JUHE_IDCARD_QUERY_KEY";
    public static final  String FREE_KEY = "YOUR_JUHE_IDCARD_INDEX_KEY";

    public SingleLiveEvent<String>  cardno = new SingleLiveEvent<>();
    public SingleLiveEvent<String>  name   = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> sex    = new SingleLiveEvent<>();
    public SingleLiveEvent<Void>    finish = new SingleLiveEvent<>();

    public void saveIdentify() {
        // Only null is rejected; an empty string passes on to the lookup.
        if (cardno.getValue() == null) {
            ToastUtils.showShort("请输入身份证号码");
            return;
        }
        if (name.getValue() == null) {
            ToastUtils.showShort("请输入真实姓名");
            return;
        }

        // Defaults to now, so on a first run lastDay equals today and no reset happens.
        long time = SPUtils.getInstance().getLong("time", System.currentTimeMillis());
        long currentTimeMillis = System.currentTimeMillis();
        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();
        c1.setTimeInMillis(currentTimeMillis);
        c2.setTimeInMillis(time);
        //日期早于上次记录则不处理，进入新的一天则重置次数。
        int today = c1.get(Calendar.YEAR) * 10000 + c1.get(Calendar.MONTH) * 100 + c1.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based, but the encoding only needs ordering. Year Y, month index
        // 5, day 9 gives Y*10000+509, which is above any day of month index 4 (at most
        // Y*10000+431).
        int lastDay = c2.get(Calendar.YEAR) * 10000 + c2.get(Calendar.MONTH) * 100 + c2.get(Calendar.DAY_OF_MONTH);
        // A clock earlier than the stored day returns with no message and does not count an
        // attempt.
        if (today < lastDay) return;
        if (today > lastDay) {
            SPUtils.getInstance().put("account", 0);
        }
        // The timestamp is stored before the limit check, so a refused call still moves the stored
        // day forward.
        SPUtils.getInstance().put("time", System.currentTimeMillis());

        // attempts is the count before this call. A count of 0 or 1 goes to getFreeId, 2 goes to
        // getIdentify, and 3 or more is refused, giving at most three lookups a day. The counter
        // is raised before the request, so a failed lookup also uses up an attempt.
        int attempts = SPUtils.getInstance().getInt("account", 0);
        if (attempts > 2) {
            ToastUtils.showShort("今日实名次数已达上限\n次数刷新时间为每日0点");
            return;
        } else {
            SPUtils.getInstance().put("account", attempts + 1);
        }
        if (attempts > 1) {
            getIdentify();
        } else {
            getFreeId();
        }
    }

    private void getIdentify() {
        // Precondition: cardno and name are non-null, as checked in saveIdentify. The card number
        // is lower-cased here, as in the other lookup and in actualSave.
        ApiHelper.get().getMyService(FufeiService.API_INFO).getIdentify(KEY,
                cardno.getValue().toLowerCase(), name.getValue()).enqueue(new OnCallBackListener<FufeiBody>() {
            @Override
            public void onSuccess(UResponse<FufeiBody> response) {
                // A missing result or any res other than 1 shows the server reason; only res 1
                // proceeds to actualSave.
                if (response.getResult() == null) {
                    ToastUtils.showShort(response.getReason());
                    return;
                }
                if (response.getResult().getRes() == 1) {
                    actualSave();
                } else {
                    ToastUtils.showShort(response.getReason());
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showShort(e.toString());
            }
        });
    }

    public void getFreeId() {
        // Public, yet cardno must be non-null; saveIdentify checks this before calling.
        ApiHelper.get().getMyService(IdentifyService.API_INFO).getFreeId(FREE_KEY,
                cardno.getValue().toLowerCase(), "json").enqueue(new OnCallBackListener<FreeBody>() {
            @Override
            public void onSuccess(UResponse<FreeBody> response) {
                // Passes only when a result is present and getVerify returns the empty string;
                // otherwise the server reason is shown.
                if (response.getResult() != null && "".equals(response.getResult().getVerify())) {
                    actualSave();
                } else {
                    ToastUtils.showShort(response.getReason());
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showShort(e.toString());
            }
        });
    }

    private void actualSave() {
        // Capacity 4 matches the four entries put below.
        Map<String, Object> params = new HashMap<>(4);
        params.put("type", 0);
        String value = cardno.getValue();
        Log.e("ID_CARD", "actualSave");
        params.put("id_card", value.toLowerCase());
        params.put("realname", name.getValue());
        // true maps to 1; false or an unset null maps to 2.
        params.put("sex", Boolean.TRUE.equals(sex.getValue()) ? 1 : 2);
        // Only success is handled here. It shows a toast and fires finish, which IdentifyFragment
        // observes to close the activity.
        mJobService.setAuthentication(params).enqueue(new OnLoadCallback<Object>() {
            @Override
            protected void loadSuccess(Object o) {
                ToastUtils.showShort("认证成功");
                finish.call();
            }
        });
    }
}
