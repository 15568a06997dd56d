/*
 * Backs the personal settings screen. getUserInfo loads the profile into userInfoBean, and
 * getItems turns a profile into display rows. setUserInfo sends a new nickname together with the
 * stored WeChat and Alipay values, so it needs getUserInfo to have finished first. uploadFile
 * sends an avatar image as a multipart part. Protocol and policy strings are posted to public
 * SingleLiveEvent fields.
 */
package com.uy0.wuyoulin.viewmodels;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.uy0.apihelper.OnCallBackListener;
import com.uy0.apihelper.UResponse;
import com.uy0.wuyoulin.api.OnLoadCallback;
import com.uy0.wuyoulin.bean.AvatarBean;
import com.uy0.wuyoulin.bean.PersonalSettingItem;
import com.uy0.wuyoulin.bean.UserInfoBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PersonalSettingViewModel extends BaseViewModel {
    /**
     * Reused across getItems calls. Callers that keep a returned list will see it cleared and
     * refilled on the next call.
     */
    private List<PersonalSettingItem> mItems = new ArrayList<>();
    private MutableLiveData<UserInfoBean> userInfoBean = new MutableLiveData<>();
    public  SingleLiveEvent<String> protocolUrl=new SingleLiveEvent<>();
    public  SingleLiveEvent<String> policyUrl=new SingleLiveEvent<>();

    /**
     * Builds six rows in a fixed order: privacy, ID, phone, WeChat, Alipay and identity. Each of
     * the last three rows shows bound or not bound depending on whether its field is empty, and it
     * can be modified only while that field is empty. For example, an empty alipay gives the value
     * 未绑定 and canModify true.
     */
    public List<PersonalSettingItem> getItems(UserInfoBean bean) {
        mItems.clear();

        PersonalSettingItem privateItem = new PersonalSettingItem();
        privateItem.setText("隐私");
        privateItem.setCanModify(true);
        privateItem.setValue("");
        privateItem.setType(2);
        mItems.add(privateItem);


        // The ID and phone rows set no canModify, so they keep whatever default
        // PersonalSettingItem has.
        PersonalSettingItem idItem = new PersonalSettingItem();
        idItem.setText("ID");
        idItem.setValue(String.valueOf(bean.getId()));
        idItem.setType(1);
        mItems.add(idItem);


        PersonalSettingItem phoneItem = new PersonalSettingItem();
        phoneItem.setText("绑定手机");
        phoneItem.setValue(String.valueOf(bean.getMobile()));
        phoneItem.setType(1);
        mItems.add(phoneItem);


        PersonalSettingItem wechatItem = new PersonalSettingItem();
        wechatItem.setText("绑定微信");
        wechatItem.setValue(TextUtils.isEmpty(bean.getWechat()) ? "未绑定" : "已绑定");
        wechatItem.setCanModify(TextUtils.isEmpty(bean.getWechat()));
        wechatItem.setType(2);
        mItems.add(wechatItem);

        PersonalSettingItem aliPayItem = new PersonalSettingItem();
        aliPayItem.setText("绑定支付宝");
        aliPayItem.setValue(TextUtils.isEmpty(bean.getAlipay()) ? "未绑定" : "已绑定");
        aliPayItem.setCanModify(TextUtils.isEmpty(bean.getAlipay()));
        aliPayItem.setType(2);
        mItems.add(aliPayItem);


        PersonalSettingItem authItem = new PersonalSettingItem();
        authItem.setText("身份认证");
        authItem.setValue(TextUtils.isEmpty(bean.getRealname()) ? "未认证" : "已认证");
        authItem.setCanModify(TextUtils.isEmpty(bean.getRealname()));
        authItem.setType(2);
        mItems.add(authItem);


        return mItems;
    }

    public MutableLiveData<UserInfoBean> getUserInfoBean() {
        return userInfoBean;
    }

    public void getUserInfo() {
        mJobService.getUserInfo("").enqueue(new OnCallBackListener<UserInfoBean>() {
            @Override
            public void onSuccess(UResponse<UserInfoBean> response) {
                UserInfoBean bean=response.getData();
                bean.setAvatar(bean.getAvatar());
                // Uses postValue so the callback may run on any thread. setUserInfo later reads
                // this value back.
                userInfoBean.postValue(response.getData());

            }

            @Override
            public void onError(Throwable throwable) {
                ToastUtils.showShort(throwable.toString());
            }
        });
    }

    /**
     * Resends the current WeChat and Alipay values alongside the new nickname. It needs a loaded
     * user info value, because it reads getValue without a check. A failure is shown.
     */
    public void setUserInfo(String nickname) {
        UserInfoBean bean = getUserInfoBean().getValue();
        // The WeChat and Alipay values are sent back unchanged. Success is ignored and
        // userInfoBean is not refreshed, so getUserInfo must run again to show the new nickname.
        mJobService.setUserInfo(nickname, bean.getWechat(), bean.getAlipay())
                .enqueue(new OnLoadCallback<Object>() {
                    @Override
                    protected void loadSuccess(Object o) {

                    }
                });
    }

    public void uploadFile(String filePath) {
        // The file is only read later, when OkHttp writes the request body, not here.
        File file = new File(filePath);
        // 创建RequestBody，其中“multipart/form-data”表示这是一个文件上传请求
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // 把RequestBody包装成MultipartBody.Part
        MultipartBody.Part body = MultipartBody.Part.createFormData("img", file.getName(), requestFile);
        // The form field is named img and keeps the local file name. The result is only logged, so
        // the avatar shown on screen is not updated here.
        mJobService.setUserAvatar(body).enqueue(new OnCallBackListener<AvatarBean>() {
            @Override
            public void onSuccess(UResponse<AvatarBean> response) {
                Log.d("wuyoulin_debug", "setAvatar :" + response.getData());
            }

            @Override
            public void onError(Throwable throwable) {
                LogUtils.e("throwable = " + throwable);
            }
        });
    }

    /**
     * The same request as in LoginViewModel, posting to this model's own protocolUrl.
     */
    public void getProtocol() {

        mJobService.getProtocol().enqueue(new OnLoadCallback<String>() {
            @Override
            protected void loadSuccess(String bean) {
                protocolUrl.postValue(bean);

            }

        });

    }
    /**
     * Posts to this model's own policyUrl, as getProtocol does with protocolUrl.
     */
    public void getPolicy() {

        mJobService.getPolicy().enqueue(new OnLoadCallback<String>() {
            @Override
            protected void loadSuccess(String bean) {
                policyUrl.postValue(bean);

            }

        });

    }
}
