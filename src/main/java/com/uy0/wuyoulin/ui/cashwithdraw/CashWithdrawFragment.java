/*
 * Drives the withdrawal screen: it lists withdrawal tiers from CashWithdrawViewModel, lets the
 * user pick one and enter an account, then on Apply checks identity and binding before it either
 * withdraws at once or starts a face check. The face check is a relay of LiveData observers wired
 * in onActivityCreated: a nonce or liveness-compare response triggers getFaceId, the face id
 * response opens WbCloudFaceVerifySdk, and a successful SDK result calls withdraw. Fields such as
 * withdrawId, alipayId, needVerify and userSign carry state between these callbacks. The settings
 * must therefore load before Apply, and the nonce must arrive before the face id. One progress
 * dialog covers the wait and is closed by the SDK login callbacks or by the dismiss LiveData.
 */
package com.uy0.wuyoulin.ui.cashwithdraw;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.base.Charsets;
import com.google.common.hash.Hashing;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.uy0.quickui.view.SpaceItemDecoration;
import com.uy0.wuyoulin.R;
import com.uy0.wuyoulin.adapters.CashApplyAdapter;
import com.uy0.wuyoulin.bean.FaceIdBean;
import com.uy0.wuyoulin.bean.LivenessCompareBean;
import com.uy0.wuyoulin.bean.NonceEntity;
import com.uy0.wuyoulin.bean.SaveLiveBean;
import com.uy0.wuyoulin.bean.UserInfoBean;
import com.uy0.wuyoulin.bean.WithdrawBean;
import com.uy0.wuyoulin.databinding.CashWithdrawFragmentBinding;
import com.uy0.wuyoulin.ui.personal.BindWxActivity;
import com.uy0.wuyoulin.ui.personal.identify.IdentifyActivity;
import com.uy0.wuyoulin.utilities.CashFormat;
import com.uy0.wuyoulin.viewmodels.HomeViewModel;
import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.listerners.WbCloudFaceVeirfyLoginListner;
import com.webank.facelight.listerners.WbCloudFaceVeirfyResultListener;
import com.webank.facelight.tools.WbCloudFaceVerifySdk;
import com.webank.facelight.ui.FaceVerifyStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Withdrawal screen. Apply either withdraws directly or runs face verification, chained through
 * LiveData: nonce or livenessCompareBean, then getFaceId, then faceIdBean, then the SDK, then
 * withdraw.
 */
public class CashWithdrawFragment extends Fragment {

    /**
     * Adapter of withdrawal tiers; its data is replaced each time withdrawBean emits.
     */
    private CashApplyAdapter mAdapter;
    private CashWithdrawFragmentBinding mBinding;
    private UserInfoBean userInfo;
    /**
     * Set true once any tier is tapped, and Apply refuses to continue while it is false; no shown
     * code resets it.
     */
    private boolean selectCash;
    /**
     * Paid-out amount of the chosen tier, shown in the summary text after formatting.
     */
    private float realCash;
    /**
     * Base amount of the chosen tier. Apply compares it with the user's balance, and a value of
     * exactly 1 skips both the balance check and face verification.
     */
    private float baseCash;
    /**
     * Tier id as a String, sent to withdraw and mirrored into mViewModel.cashId.
     */
    private String withdrawId;
    /**
     * Account text captured on Apply and reused later by the SDK success callbacks when they call
     * withdraw.
     */
    private String alipayId;
    private String nonceStr;
    /**
     * Sign from the latest nonce or liveness-compare response. initSdk passes this field to the
     * SDK, while faceCompare reads the sign from its bean instead.
     */
    private String userSign;
    /**
     * True when the settings report verified_faced as 0. It selects the nonce path (idCard
     * comparison) over the liveness-compare path (sourceImage comparison), both on Apply and again
     * when the face id arrives.
     */
    private boolean needVerify;

    private ProgressDialog progressDlg;

    /**
     * Posts the delayed settings request from onResume; it is bound to the looper of the thread
     * that constructs the fragment.
     */
    private Handler mHandler = new Handler();

    /**
     * Scoped to this fragment and assigned in onActivityCreated, so it is still null during
     * onCreateView.
     */
    private CashWithdrawViewModel mViewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching; the container attaches the returned root.
        mBinding = CashWithdrawFragmentBinding.inflate(inflater, container, false);
        mAdapter = new CashApplyAdapter();
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(105, 15, false, 1);
        mBinding.cashRecyclerview.addItemDecoration(spaceItemDecoration);
        mBinding.cashRecyclerview.setAdapter(mAdapter);
        // The dialog is built once here and reused across Apply taps; it is shown and dismissed
        // elsewhere.
        initProgress();
        return mBinding.getRoot();
    }

    /**
     * Holds the SDK singleton; both initSdk and faceCompare reassign it before starting.
     */
    WbCloudFaceVerifySdk wbSdk;

    /**
     * Starts the nonce path. It builds SDK input from the nonce response plus the face id already
     * held in faceIdBean and the userSign field, logs in to the SDK, and on login success launches
     * the face check. faceIdBean must hold a value; this holds because the faceIdBean observer is
     * the only caller.
     */
    private void initSdk(NonceEntity nonceEntity) {
        wbSdk = WbCloudFaceVerifySdk.getInstance();
        // "需要传入faceId"
        String mFaceId = mViewModel.faceIdBean.getValue().getFaceId();
        // "需要传入agreementNo"
        String mAgreementNo = nonceEntity.getOrder_no();
        // "需要传入appId"
        String mAppId = nonceEntity.getWbappid();
        // "需要传入H5版本号"
        String mApiVersion = nonceEntity.getWbversion();
        String nonce = nonceEntity.getNonce_str();
        String userid = nonceEntity.getUser_id();
        FaceVerifyStatus.Mode mode = FaceVerifyStatus.Mode.REFLECTION;
        String mWbcfLicense = nonceEntity.getWblicense();
        Bundle inputData = new Bundle();
        WbCloudFaceVerifySdk.InputData data = new WbCloudFaceVerifySdk.InputData(mFaceId, mAgreementNo, mAppId, mApiVersion, nonce,
                userid, userSign, mode, mWbcfLicense);
        inputData.putSerializable("inputData", data);
        // The SDK shows its own success and failure pages, so the failure branches below only log.
        inputData.putBoolean("showSuccessPage", true);
        inputData.putBoolean("showFailPage", true);
        inputData.putBoolean("videoUpload", true);
        // "是否开启眨眼功能"
        inputData.putBoolean("enableCloseEyes", true);
        // "开启语音播报"
        inputData.putBoolean("playVoice", true);
        // Comparison type for this path; faceCompare sends sourceImage instead.
        inputData.putString("compareType", "idCard");
        wbSdk.initSdk(getActivity(), inputData, new WbCloudFaceVeirfyLoginListner() {
            @Override
            public void onLoginSuccess() {
                // Closes the spinner before the SDK opens its own screens.
                progressDlg.dismiss();
                // "登录成功"
                WbCloudFaceVerifySdk.getInstance().startWbFaceVeirifySdk(getActivity(), new WbCloudFaceVeirfyResultListener() {
                    @Override
                    public void onFinish(WbFaceVerifyResult result) {
                        // "刷脸完成后返回实例"
                        if (result != null) {
                            if (result.isSuccess()) {
                                Log.d("wuyoulin_debug", "刷脸成功! liveRate=" + result.getLiveRate() + "; similarity="
                                        + result.getSimilarity());
                                // On success the face result is reported first. The withdrawal is
                                // then sent with the SDK order number as its second argument.
                                mViewModel.faceResult();
                                mViewModel.withdraw(withdrawId,mAgreementNo,alipayId);
                            } else {
                                // "获取错误码"
                                WbFaceError error = result.getError();
                                // Failures here are only logged. The spinner is already closed and
                                // no withdrawal is sent, so the user can tap Apply again.
                                if (error != null) {
                                    Log.d("wuyoulin_debug", "刷脸失败！" + "domain=" + error.getDomain() + " ;" + "code= " + error
                                            .getCode() + " ;desc=" + error.getDesc() + ";reason=" + error.getReason());
                                    // Compare-server errors also log the scores; the result still
                                    // ends without a withdrawal.
                                    if (error.getDomain().equals("WBFaceErrorDomainCompareServer")) {
                                        Log.d("wuyoulin_debug", "对比失败，liveRate=" + result.getLiveRate() + "; similarity=" + result
                                                .getSimilarity());
                                    }
                                } else {
                                    Log.e("wuyoulin_debug", "sdk返回error为空！");
                                }
                            }
                        } else {
                            Log.e("wuyoulin_debug", "sdk返回结果为空！");
                        }
                    }
                });
            }

            @Override
            public void onLoginFailed(WbFaceError error) {
                // A login failure closes the spinner and toasts the SDK reason, code and
                // description; nothing is retried.
                progressDlg.dismiss();
                ToastUtils.showShort("reason:" + error.getReason() + ",code :" + error.getCode() + ",desc :" + error.getDesc());
            }
        });
    }
    /**
     * Starts the liveness-compare path. It follows the same SDK sequence as initSdk, but every
     * input, including the face id and sign, comes from the livenessCompareBean response. Both a
     * success and an error result are saved through saveLivenessCompare.
     */
    private void faceCompare(LivenessCompareBean livenessCompareBean){
        wbSdk = WbCloudFaceVerifySdk.getInstance();
        // "需要传入faceId"
        String mFaceId = livenessCompareBean.getFace_id();
        // "需要传入agreementNo"
        String mAgreementNo = livenessCompareBean.getOrder_no();
        // "需要传入appId"
        String mAppId = livenessCompareBean.getWbappid();
        // "需要传入H5版本号"
        String mApiVersion = livenessCompareBean.getWbversion();
        String nonce = livenessCompareBean.getNonce_str();
        String userid = livenessCompareBean.getUser_id();
        FaceVerifyStatus.Mode mode = FaceVerifyStatus.Mode.REFLECTION;
        String mWbcfLicense = livenessCompareBean.getWblicense();
        Bundle inputData = new Bundle();
        WbCloudFaceVerifySdk.InputData data = new WbCloudFaceVerifySdk.InputData(mFaceId, mAgreementNo, mAppId, mApiVersion, nonce,
                userid, livenessCompareBean.getSign(), mode, mWbcfLicense);
        inputData.putSerializable("inputData", data);
        inputData.putBoolean("showSuccessPage", true);
        inputData.putBoolean("showFailPage", true);
        inputData.putBoolean("videoUpload", true);
        // "是否开启眨眼功能"
        inputData.putBoolean("enableCloseEyes", true);
        // "开启语音播报"
        inputData.putBoolean("playVoice", true);
        inputData.putString("compareType", "sourceImage");
        wbSdk.initSdk(getActivity(), inputData, new WbCloudFaceVeirfyLoginListner() {
            @Override
            public void onLoginSuccess() {
                progressDlg.dismiss();
                // "登录成功"
                WbCloudFaceVerifySdk.getInstance().startWbFaceVeirifySdk(getActivity(), new WbCloudFaceVeirfyResultListener() {
                    @Override
                    public void onFinish(WbFaceVerifyResult result) {
                        // "刷脸完成后返回实例"
                        if (result != null) {
                            if (result.isSuccess()) {
                                Log.d("wuyoulin_debug", "刷脸成功! liveRate=" + result.getLiveRate() + "; similarity="
                                        + result.getSimilarity());
                                // The success record carries the SDK sign, scores and image string
                                // with empty error fields, and is saved before withdraw is called.
                                SaveLiveBean saveLiveBean = new SaveLiveBean();
                                saveLiveBean.setIsSuccess(true);
                                saveLiveBean.setSign(result.getSign());
                                saveLiveBean.setLiveRate(result.getLiveRate());
                                saveLiveBean.setSimilarity(result.getSimilarity());
                                saveLiveBean.setUserImageString(result.getUserImageString());
                                saveLiveBean.setCode("");
                                saveLiveBean.setDesc("");
                                saveLiveBean.setReason("");
                                saveLiveBean.setWbFaceError(null);
                                saveLiveBean.setDomain("");
                                mViewModel.saveLivenessCompare(saveLiveBean);
                                // Withdraws with this bean's order number, as initSdk does with
                                // the nonce's.
                                mViewModel.withdraw(withdrawId,mAgreementNo,alipayId);
                            } else {
                                // "获取错误码"
                                WbFaceError error = result.getError();
                                if (error != null) {
                                    // The failure record copies the error code, description,
                                    // reason and the error object itself. The domain stays empty,
                                    // and no withdrawal follows.
                                    SaveLiveBean saveLiveBean = new SaveLiveBean();
                                    saveLiveBean.setIsSuccess(false);
                                    saveLiveBean.setSign(result.getSign());
                                    saveLiveBean.setLiveRate(result.getLiveRate());
                                    saveLiveBean.setSimilarity(result.getSimilarity());
                                    saveLiveBean.setUserImageString(result.getUserImageString());
                                    saveLiveBean.setCode(error.getCode());
                                    saveLiveBean.setDesc(error.getDesc());
                                    saveLiveBean.setReason(error.getReason());
                                    saveLiveBean.setWbFaceError(error);
                                    saveLiveBean.setDomain("");
                                    mViewModel.saveLivenessCompare(saveLiveBean);
                                    Log.d("wuyoulin_debug", "刷脸失败！" + "domain=" + error.getDomain() + " ;" + "code= " + error
                                            .getCode() + " ;desc=" + error.getDesc() + ";reason=" + error.getReason());
                                    if (error.getDomain().equals("WBFaceErrorDomainCompareServer")) {
                                        Log.d("wuyoulin_debug", "对比失败，liveRate=" + result.getLiveRate() + "; similarity=" + result
                                                .getSimilarity());
                                    }
                                } else {
                                    Log.e("wuyoulin_debug", "sdk返回error为空！");
                                }
                            }
                        } else {
                            Log.e("wuyoulin_debug", "sdk返回结果为空！");
                        }
                    }
                });
            }

            @Override
            public void onLoginFailed(WbFaceError error) {
                progressDlg.dismiss();
                ToastUtils.showShort("reason:" + error.getReason() + ",code :" + error.getCode() + ",desc :" + error.getDesc());
            }
        });
    }

    /**
     * Closes any earlier dialog before building a new one, so repeated calls leave a single
     * instance.
     */
    private void initProgress() {
        if (this.progressDlg != null) {
            this.progressDlg.dismiss();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            this.progressDlg = new ProgressDialog(getActivity());
        } else {
            this.progressDlg = new ProgressDialog(getActivity());
            progressDlg.setInverseBackgroundForced(true);
        }

        this.progressDlg.setMessage("加载中...");
        this.progressDlg.setIndeterminate(true);
        this.progressDlg.setCanceledOnTouchOutside(false);
        // The later setCancelable(false) overrides this, so back cannot close the spinner; only
        // code that calls dismiss does.
        this.progressDlg.setCancelable(true);
        this.progressDlg.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        this.progressDlg.setCancelable(false);
    }

    /**
     * Passes userId, appid, timestamp and nonceStr to sign. sign sorts them, so the order here
     * does not affect the result.
     */
    private String generateSign(String appid, String api_ticket, String timestamp, String nonceStr, String userId) {
        List<String> valuesList = new ArrayList<>();
        valuesList.add(userId);
        valuesList.add(appid);
        valuesList.add(timestamp);
        valuesList.add(nonceStr);
        return sign(valuesList, api_ticket);
    }

    /**
     * Drops null entries, appends appTicket, sorts the strings lexicographically, joins them with
     * no separator, and returns the uppercase hex SHA-1 of the UTF-8 text. For values [b, null, a]
     * and ticket c, the list becomes [a, b, c] and the hash is taken over abc. The caller's list
     * is changed in place, so it must be mutable. appTicket must be non-null, because it is added
     * after nulls are removed and sorting a null String throws.
     */
    public static String sign(List<String> values, String appTicket) {
        if (values == null) {
            throw new NullPointerException("values is null");
        }
        // 去掉签名信息中的null元素
        values.removeAll(Collections.singleton(null));
        values.add(appTicket);
        Collections.sort(values);

        StringBuilder signBuilder = new StringBuilder();
        for (String value : values) {
            signBuilder.append(value);
        }

        return Hashing.sha1().hashString(signBuilder, Charsets.UTF_8).toString().toUpperCase();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the user on every resume. The view model is scoped to this fragment, so the
        // same instance comes back each time; removeObservers first keeps observers from piling up
        // across resumes.
        HomeViewModel homeViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
        homeViewModel.getUserInfo();
        homeViewModel.getUserInfoBean().removeObservers(this);
        homeViewModel.getUserInfoBean().observe(this, new Observer<UserInfoBean>() {
            @Override
            public void onChanged(UserInfoBean userInfoBean) {
                // Replaces the copy from the arguments, so later Apply checks use the refreshed
                // user once it arrives.
                userInfo = userInfoBean;
                mBinding.setUser(userInfo);
            }
        });
        // Requests the settings after a one-second delay. mViewModel is set by then, because
        // onActivityCreated runs before onResume.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mViewModel.getWithdrawSetting();
            }
        }, 1000);
    }

    /**
     * Argument key; it has the same text as the activity's extra key but is a separate constant.
     */
    private static final String USER_INFO = "user_info";

    /**
     * Stores the user in the arguments so it survives recreation; onActivityCreated reads it back.
     */
    public static CashWithdrawFragment newInstance(UserInfoBean userInfoBean) {
        CashWithdrawFragment cashWithdrawFragment = new CashWithdrawFragment();
        Bundle args = new Bundle();
        args.putParcelable(USER_INFO, userInfoBean);
        cashWithdrawFragment.setArguments(args);
        return cashWithdrawFragment;

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without arguments, userInfo stays null until the onResume refresh fills it.
        if (getArguments() != null) {
            userInfo = getArguments().getParcelable(USER_INFO);

        }
        mViewModel = ViewModelProviders.of(this).get(CashWithdrawViewModel.class);
        mBinding.setUser(userInfo);
        mViewModel.withdrawBean.observe(this, new Observer<WithdrawBean>() {
            @Override
            public void onChanged(WithdrawBean withdrawBean) {
                // Each settings response replaces the tier list and the binding, and recomputes
                // needVerify from verified_faced.
                mAdapter.setNewData(withdrawBean.getItem());
                mBinding.setWithdraw(withdrawBean);
                needVerify = withdrawBean.getVerified_faced() == 0;
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on a tier's child view selects that tier. Every bound cash_mount view is
                // cleared first so only one stays highlighted. getViewByPosition returns null for
                // rows that have no view, and the null check skips them.
                WithdrawBean.ItemBean item = mAdapter.getData().get(position);
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    View mount = mAdapter.getViewByPosition(mBinding.cashRecyclerview, i, R.id.cash_mount);
                    if (mount != null) {
                        mount.setSelected(false);
                    }
                }
                view.setSelected(true);
                // Concatenating with an empty string turns the id into the String that withdraw
                // takes.
                withdrawId = item.getId() + "";
                realCash = item.getRealitynum();
                baseCash = item.getBasenum();
                // Only the paid-out amount is shown; baseCash is kept for the checks on Apply.
                String cash = CashFormat.formatRmb(realCash);
                mBinding.cashCountNum.setText(getActivity().getString(R.string.cash_count_num, cash));
                selectCash = true;
                mViewModel.cashId = withdrawId;
            }
        });
        mViewModel.withdrawStatus.observe(this, new Observer<CashWithdrawViewModel.DialogMsg>() {
            @Override
            public void onChanged(CashWithdrawViewModel.DialogMsg dialogMsg) {
                // Each withdraw outcome opens a child dialog: a success dialog, or a failure
                // dialog showing the server message.
                if (dialogMsg.success) {
                    SuccessDialogFragment.newInstance().show(getChildFragmentManager(), "");
                } else {
                    FailedDialogFragment.newInstance(dialogMsg.errorMsg).show(getChildFragmentManager(), "");
                }
            }
        });
        mBinding.zhifubaoName.setOnClickListener(view -> {
            // Opens identity verification only when the name field is empty.
            if (TextUtils.isEmpty(mBinding.zhifubaoName.getText())) {
                IdentifyActivity.lunch(getActivity());
            }
        });

        mBinding.btnApplyCash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Apply stops at the first failed check, in this order: account entered, tier
                // chosen, ID card and real name present, wechat bound. Then a base amount of 1
                // withdraws at once with an empty order number, even above the balance. A larger
                // amount above rmb is refused, and otherwise a face check starts. Example:
                // baseCash 50 with rmb 30 shows the not-enough toast, while baseCash 20 with rmb
                // 30 proceeds to a face check.
                Editable editable = mBinding.zhifubaoAccount.getText();
                if (TextUtils.isEmpty(editable)) {
                    ToastUtils.showShort("请填写支付宝账号");
                    return;
                }
                alipayId = editable.toString();
                // Copied into the view model as well as into the field that the SDK callbacks
                // read.
                mViewModel.alipayId = alipayId;
                if (!selectCash) {
                    ToastUtils.showShort("请选择申请的金额");
                    return;
                }
                // userInfo is dereferenced here, so it must already be set from the arguments or
                // the onResume refresh.
                if (TextUtils.isEmpty(userInfo.getId_card()) || TextUtils.isEmpty(userInfo.getRealname())) {
                    showMessagePositiveDialog(1, R.string.identify_tips);
                    return;
                }
                if (TextUtils.isEmpty(userInfo.getWechat())) {
                    showMessagePositiveDialog(2, R.string.wechat_tips);
                    return;
                }
                // Exact float comparison: only a base amount of exactly 1 takes the direct path.
                if (baseCash == 1) {
                    mViewModel.withdraw(withdrawId, "", alipayId);
                } else if (baseCash > userInfo.getRmb()) {
                    ToastUtils.showShort(R.string.cash_not_enough);
                    return;
                } else {
                    // Both face paths show the spinner; it closes on SDK login or when dismiss
                    // emits.
                    if (needVerify) {
                        mViewModel.getNonce();
                        progressDlg.show();
                    } else {
                        mViewModel.livenessCompare();
                        progressDlg.show();
                    }
                }

            }
        });
        mViewModel.nonce.observe(this, new Observer<NonceEntity>() {
            @Override
            public void onChanged(NonceEntity nonceEntity) {
                // Nonce response: saves nonceStr and userSign for initSdk, then requests a face id
                // with the user's real name and ID card. The faceIdBean observer continues the
                // chain.
                String order_no = nonceEntity.getOrder_no();
                String wxappid = nonceEntity.getWbappid();
                String wxversion = nonceEntity.getWbversion();
                String user_id = nonceEntity.getUser_id();
                nonceStr = nonceEntity.getNonce_str();
                userSign  = nonceEntity.getSign();
                mViewModel.getFaceId(wxappid, order_no, userInfo.getRealname(), userInfo.getId_card(),
                        user_id, null, "2", wxversion,userSign);
            }
        });
        mViewModel.faceIdBean.observe(this, new Observer<FaceIdBean>() {
            @Override
            public void onChanged(FaceIdBean faceIdBean) {
                // needVerify is read again here, so it must not change between Apply and this
                // response; a new settings response arriving in between would switch paths.
                if(needVerify){
                    initSdk(mViewModel.nonce.getValue());
                }
                else{
                    faceCompare(mViewModel.livenessCompareBean.getValue());
                }

            }
        });
        mViewModel.dismiss.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // Lets the view model close the spinner independently of the SDK callbacks.
                progressDlg.dismiss();
            }
        });
        mViewModel.livenessCompareBean.observe(this,livenessCompareBean -> {
            // Liveness-compare response: makes the same getFaceId request as the nonce path, fed
            // from this bean. faceCompare later reads the bean again from the LiveData.
            String order_no = livenessCompareBean.getOrder_no();
            String wxappid = livenessCompareBean.getWbappid();
            String wxversion = livenessCompareBean.getWbversion();
            String user_id = livenessCompareBean.getUser_id();
            nonceStr = livenessCompareBean.getNonce_str();
            userSign  = livenessCompareBean.getSign();
            mViewModel.getFaceId(wxappid, order_no, userInfo.getRealname(), userInfo.getId_card(),
                    user_id, null, "2", wxversion,userSign);
        });
    }

    /**
     * Shows a confirm dialog whose positive action routes by type: 1 opens identity verification,
     * 2 opens wechat binding, and any other value only closes the dialog.
     */
    private void showMessagePositiveDialog(final int type, int message) {
        new QMUIDialog.MessageDialogBuilder(getActivity())
                .setTitle(R.string.identify_not_enough)
                .setMessage(message)
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction(0, R.string.go_to_identify, QMUIDialogAction.ACTION_PROP_POSITIVE, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int which) {
                        dialog.dismiss();
                        if (type != 0) {
                            switch (type) {
                                case 1:
                                    IdentifyActivity.lunch(getContext());
                                    break;
                                case 2:
                                    BindWxActivity.lunch(getContext());
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                })
                .create(mCurrentDialogStyle).show();
    }

    /**
     * Theme for the dialog above. As a field initializer, it is set before any click can reach it.
     */
    private int mCurrentDialogStyle = R.style.QMUI_Dialog;


}
