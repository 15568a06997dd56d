/*
 * Feeds the home screen. Each request method enqueues a call on the job service or on the V2
 * service from ApiHelper, and on success it stores the result in a matching LiveData that the
 * screen observes. Wallet, banners and user info sit in MutableLiveData, while check-in results go
 * to SingleLiveEvent fields. A successful V2 check-in leads straight into getCheckInTimes, so the
 * times event comes after the check-in event. The business tiles are built locally with no
 * request.
 */
package com.uy0.wuyoulin.viewmodels;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.uy0.apihelper.ApiHelper;
import com.uy0.apihelper.OnCallBackListener;
import com.uy0.apihelper.UResponse;
import com.uy0.wuyoulin.R;
import com.uy0.wuyoulin.api.OnLoadCallback;
import com.uy0.wuyoulin.bean.AdvertisementBean;
import com.uy0.wuyoulin.bean.BusinessItem;
import com.uy0.wuyoulin.bean.CheckBean;
import com.uy0.wuyoulin.bean.CheckInBean;
import com.uy0.wuyoulin.bean.CheckInTimesBean;
import com.uy0.wuyoulin.bean.SignInStatus;
import com.uy0.wuyoulin.bean.UserInfoBean;
import com.uy0.wuyoulin.bean.WalletBean;

import java.util.ArrayList;
import java.util.List;

public class HomeViewModel extends BaseViewModel {
    /**
     * Replaced in full by getData on every call.
     */
    private MutableLiveData<List<BusinessItem>> mData = new MutableLiveData<>();
    private MutableLiveData<WalletBean> mWalletBean = new MutableLiveData<>();
    private SingleLiveEvent<CheckBean> checkBean = new SingleLiveEvent<>();
    private MutableLiveData<List<AdvertisementBean>> adList = new MutableLiveData<>();
    private MutableLiveData<UserInfoBean> userInfoBean = new MutableLiveData<>();
    private SingleLiveEvent<CheckInBean> checkInV2 = new SingleLiveEvent<>();
    private SingleLiveEvent<CheckInTimesBean> checkInTimes = new SingleLiveEvent<>();

    public SingleLiveEvent<CheckBean> getCheckBean() {
        return checkBean;
    }

    public MutableLiveData<WalletBean> getWalletBean() {
        return mWalletBean;
    }

    public MutableLiveData<List<AdvertisementBean>> getAdList() {
        return adList;
    }

    public void getBanner() {
        // The "2" is passed to the active-list endpoint as it stands, and only the filtered list
        // is posted. If no entry passes the filter, an empty list is posted.
        mJobService.getActiveList("2").enqueue(new OnLoadCallback<List<AdvertisementBean>>() {
            @Override
            protected void loadSuccess(List<AdvertisementBean> bean) {
                // A fresh list is built on each success. For example, incoming show types [0, 1,
                // 2, 3] leave the first and third entries, in their original order.
                List<AdvertisementBean> list = new ArrayList<>();
                for (AdvertisementBean b : bean) {
                    // only show types 0 and 2 are kept
                    if (b.getShow_type() == 0 || b.getShow_type() == 2) {
                        list.add(b);
                    }
                }
                // postValue lets the callback run on any thread, and observers still receive the
                // value on the main thread.
                adList.postValue(list);
            }
        });
    }


    /**
     * Uses setValue, so it must be called on the main thread. Every call replaces the list with
     * three new items in a fixed order: promotion, achievements, mall.
     */
    public MutableLiveData<List<BusinessItem>> getData() {
        List<BusinessItem> done = new ArrayList<>();
        BusinessItem item = new BusinessItem();
        item.setDrawableRes(R.drawable.cooperation);
        item.setTitle(R.string.cooperative_promotion);
        item.setDescription(R.string.cooperative_promotion_desc);
        done.add(item);

        BusinessItem item1 = new BusinessItem();
        item1.setDrawableRes(R.drawable.achievements);
        item1.setTitle(R.string.my_achievements);
        item1.setDescription(R.string.my_achievements_desc);
        done.add(item1);

        BusinessItem item2 = new BusinessItem();
        item2.setDrawableRes(R.drawable.integral_mall);
        item2.setTitle(R.string.integral_mall);
        item2.setDescription(R.string.integral_mall_desc);
        done.add(item2);

        mData.setValue(done);
        return mData;
    }


    public void getWallet() {


        // No onError is overridden here, so a failed request posts nothing to mWalletBean and
        // observers keep the last wallet.
        mJobService.getFinancial("")
                .enqueue(new OnLoadCallback<WalletBean>() {
                    @Override
                    protected void loadSuccess(WalletBean bean) {
                        mWalletBean.postValue(bean);
                    }


                });
    }

    public void checkIn() {
        mJobService.punchSign("").enqueue(new OnLoadCallback<CheckBean>() {
            @Override
            protected void loadSuccess(CheckBean bean) {
                // Uses setValue rather than postValue, unlike the other callbacks here, so it
                // depends on the callback arriving on the main thread.
                checkBean.setValue(bean);
            }
        });
    }

    public MutableLiveData<UserInfoBean> getUserInfoBean() {
        return userInfoBean;
    }

    public void getUserInfo() {
        mJobService.getUserInfo("").enqueue(new OnLoadCallback<UserInfoBean>() {
            @Override
            protected void loadSuccess(UserInfoBean bean) {
                userInfoBean.postValue(bean);

            }
        });
    }


    public void logout() {
        mJobService.logout("").enqueue(new OnLoadCallback<Object>() {
            @Override
            protected void loadSuccess(Object bean) {
                // A successful logout ends the whole process with status 0 instead of navigating,
                // and nothing is posted to observers.
                System.exit(0);
            }
        });
    }

    public SingleLiveEvent<CheckInBean> getCheckInV2() {
        return checkInV2;
    }


    /**
     * Maps the response code to a SignInStatus. Codes other than the four handled here post
     * nothing. Errors are logged and shown.
     */
    public void checkInV2() {
        // Uses a separate service from ApiHelper keyed by V2ApiService.API_INFO rather than
        // mJobService. It takes the raw OnCallBackListener so it can read the response code
        // itself.
        ApiHelper.get().getMyService(V2ApiService.API_INFO).checkIn()
                .enqueue(new OnCallBackListener<CheckInBean>() {
                    @Override
                    public void onSuccess(UResponse<CheckInBean> response) {
                        String code = response.getCode();
                        CheckInBean checkInBean = response.getData();
                        // "0" is the only success branch and the only one that also requests the
                        // check-in times.
                        if ("0".equals(code)) {
                            checkInBean.setSignInStatus(SignInStatus.SIGN_IN_SUCCESS);
                            checkInV2.postValue(checkInBean);
                            // Sent after the check-in event is posted, so observers see the
                            // check-in result before the refreshed times.
                            getCheckInTimes();

                        } else if ("10003".equals(code)) {
                            checkInBean.setSignInStatus(SignInStatus.NOT_ENOUGH_RAIN_FAILURE);
                            checkInV2.postValue(checkInBean);
                        } else if ("10004".equals(code)) {
                            checkInBean.setSignInStatus(SignInStatus.HAS_SIGN_FAILURE);
                            checkInV2.postValue(checkInBean);
                        } else if ("10005".equals(code)) {
                            checkInBean.setSignInStatus(SignInStatus.NO_ALI_AUTH_FAILURE);
                            checkInV2.postValue(checkInBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("---", "throwable" + e.toString());
                        ToastUtils.showShort(e.toString());
                    }
                });
    }

    public SingleLiveEvent<CheckInTimesBean> getCheckInTimesEvent() {
        return checkInTimes;
    }

    public void getCheckInTimes() {
        // Runs after each successful V2 check-in, and it can also be called directly.
        ApiHelper.get().getMyService(V2ApiService.API_INFO).getCheckInTimes()
                .enqueue(new OnLoadCallback<CheckInTimesBean>() {
                    @Override
                    protected void loadSuccess(CheckInTimesBean checkInTimesBean) {
                        // A null body raises no event at all.
                        if (checkInTimesBean != null) {
                            checkInTimes.postValue(checkInTimesBean);
                        }
                    }
                });
    }
}
