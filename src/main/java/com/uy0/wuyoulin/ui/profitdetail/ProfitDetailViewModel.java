/*
 * Fetches pages of balance log records and builds them into two lists, cash for type 2 and
 * integral for any other type, each exposed as LiveData. getBalanceLog records the type and
 * enqueues the request. On success it clears the matching list for page 1, appends the reply and
 * posts both lists. The hasMoreData flag stops appending once a reply holds fewer than 10 items,
 * until a page 1 request comes in.
 */
package com.uy0.wuyoulin.ui.profitdetail;

import androidx.lifecycle.MutableLiveData;

import com.uy0.wuyoulin.api.OnLoadCallback;
import com.uy0.wuyoulin.bean.IncomeDetailBean;
import com.uy0.wuyoulin.viewmodels.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class ProfitDetailViewModel extends BaseViewModel {

    private MutableLiveData<List<IncomeDetailBean>> mCashList = new MutableLiveData<>();
    private MutableLiveData<List<IncomeDetailBean>> mIntegralList = new MutableLiveData<>();
    /**
     * These lists are posted by reference, so every post of a list sends the same growing object.
     */
    List<IncomeDetailBean> cashList = new ArrayList<>();
    List<IncomeDetailBean> integralList = new ArrayList<>();

    public MutableLiveData<List<IncomeDetailBean>> getCashList() {
        return mCashList;
    }

    /**
     * Static, so it holds the type of the latest request across all instances.
     */
    public static int sType;
    // The type this instance's list shows; sType above is the last one any list asked for.
    private int listType;

    public int getListType() {
        return listType;
    }

    public MutableLiveData<List<IncomeDetailBean>> getIntegralList() {
        return mIntegralList;
    }

    public void getBalanceLog(int type, final int page) {
        sType = type;
        listType = type;
        final int numType = type;
        mJobService.getBalanceLog(page, type).
                enqueue(new OnLoadCallback<List<IncomeDetailBean>>() {
                    @Override
                    protected void loadSuccess(List<IncomeDetailBean> datas) {
                        // Example: page 1 with 10 items sets hasMoreData to true; page 2 with 4
                        // items is appended and sets it to false; a reply for page 3 is then
                        // ignored.
                        if (hasMoreData || page == 1) {
                            if (page == 1) {
                                if (numType == 2) {
                                    cashList.clear();
                                } else {
                                    integralList.clear();
                                }
                            }
                            if (datas.size() < 10) {
                                hasMoreData = false;
                            } else {
                                hasMoreData = true;
                            }
                            for (IncomeDetailBean incomeDetailBean : datas) {
                                if (numType == 2) {
                                    cashList.add(incomeDetailBean);
                                } else {
                                    integralList.add(incomeDetailBean);
                                }
                            }
                            // Both lists are posted on every accepted reply, so observers of the
                            // other list also fire, with unchanged data.
                            mCashList.postValue(cashList);
                            mIntegralList.postValue(integralList);
                        }
                    }
                });
    }

}
