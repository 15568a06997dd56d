/*
 * Declares the app's HTTP endpoints as Retrofit POST methods, each returning a UCall typed with
 * the bean the server sends back. Most methods send form-encoded fields. setUserAvatar and
 * uploadFile send one multipart part each, saveLivenessCompare sends a SaveLiveBean as the request
 * body, and several calls send no body. Paths resolve against the base URL from ApiService. The
 * calls cover home content, login and registration, tasks and their submission, notices, earnings
 * and withdrawals, profile and avatar, agreements, face verification and achievements.
 */
package com.uy0.wuyoulin.api;

import com.uy0.apihelper.UCall;
import com.uy0.wuyoulin.bean.AchievementEntity;
import com.uy0.wuyoulin.bean.AdvertisementBean;
import com.uy0.wuyoulin.bean.AvatarBean;
import com.uy0.wuyoulin.bean.CheckBean;
import com.uy0.wuyoulin.bean.HomeTaskBean;
import com.uy0.wuyoulin.bean.IncomeDetailBean;
import com.uy0.wuyoulin.bean.LivenessCompareBean;
import com.uy0.wuyoulin.bean.NonceEntity;
import com.uy0.wuyoulin.bean.OfficialBean;
import com.uy0.wuyoulin.bean.PhoneBean;
import com.uy0.wuyoulin.bean.PromoteEntity;
import com.uy0.wuyoulin.bean.PromotionEntity;
import com.uy0.wuyoulin.bean.SaveLiveBean;
import com.uy0.wuyoulin.bean.TaskInfoBean;
import com.uy0.wuyoulin.bean.TaskItemBean;
import com.uy0.wuyoulin.bean.UploadBean;
import com.uy0.wuyoulin.bean.UserBean;
import com.uy0.wuyoulin.bean.UserInfoBean;
import com.uy0.wuyoulin.bean.WalletBean;
import com.uy0.wuyoulin.bean.WithdrawBean;
import com.uy0.wuyoulin.bean.WithdrawDetailContainerBean;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface IJobService {

    /**
     * 首页广告
     */
    @FormUrlEncoded
    @POST("/api/common/getActiveList")
    UCall<List<AdvertisementBean>> getActiveList(@Field("show_type") String showType);

    /**
     * 签到
     */
    @FormUrlEncoded
    @POST("/api/common/punchSign")
    UCall<CheckBean> punchSign(@Field("test") String test);

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("/api/user/register")
    UCall<Object> register(@Field("mobile") String phoneNumber, @Field("verifyCode") String vCode);

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("/api/user/login")
    UCall<UserBean> login(@Field("mobile") String phoneNumber,
                          @Field("verification_code") String vCode,
                          @Field("loc_login") String loc_login,
                          @Field("ucode") String ucode, @Field("sim_state") int sim_state);

    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @POST("/api/common/getVerificationCode")
    UCall<Object> getVerificationCode(@Field("mobile") String phoneNumber);

    /**
     * 获取用户信息
     */
    @FormUrlEncoded
    @POST("/api/user/getUserInfo")
    UCall<UserInfoBean> getUserInfo(@Field("test") String test);

    /**
     * 首页任务列表
     */

    @FormUrlEncoded
    @POST("/api/task/getList")
    UCall<List<HomeTaskBean>> getHomeTasks(@Field("page") String page, @Field("status") String status, @Field("type") String type);


    /**
     * Fetches tasks by page and type without the status filter that getHomeTasks sends. Results
     * are parsed into TaskItemBean rather than HomeTaskBean, the same bean that startTask returns.
     */
    @FormUrlEncoded
    @POST("/api/task/getListT")
    UCall<List<TaskItemBean>> getTaskList(@Field("page") String page, @Field("type") String type);


    /**
     * 获取任务信息
     */
    @FormUrlEncoded
    @POST("/api/task/getInfo")
    UCall<TaskInfoBean> getTaskInfo(@Field("id") String id, @Field("mid") String mid);

    /**
     * 领取任务
     */

    @FormUrlEncoded
    @POST("/api/task/passTask")
    UCall<Object> passTask(@Field("id") String id, @Field("mid") String mid);

    /**
     * 继续任务
     */
    @FormUrlEncoded
    @POST("/api/task/startTask")
    UCall<TaskItemBean> startTask(@Field("id") String id, @Field("mid") String mid);

    /**
     * 提交任务
     */
    @FormUrlEncoded
    @POST("/api/task/subCheck")
    UCall<Object> subCheck(@Field("id") String id,
                           @Field("mid") String mid,
                           @Field("img[]") String[] img,
                           @Field("msg_1") String msg1,
                           @Field("msg_2") String msg2,
                           @Field("is_install") String isInstall,
                           @Field("type") String type);

    /**
     * 设置用户信息
     */
    @FormUrlEncoded
    @POST("/api/user/setUserInfo")
    UCall<Object> setUserInfo(@Field("nickname") String nickname, @Field("wechat") String wechat, @Field("alipay") String alipay);

    /**
     * 获取系统消息
     */
    @FormUrlEncoded
    @POST("/api/common/getNotice")
    UCall<List<OfficialBean>> getNotice(@Field("type") int type, @Field("page") String page, @Field("show_type") String show_type);

    /**
     * 获取消息详情
     */
    @FormUrlEncoded
    @POST("/api/common/getNoticeInfo")
    UCall<OfficialBean> getNoticeInfo(@Field("id") int id);


    /**
     * 修改审核状态
     */
    @FormUrlEncoded
    @POST("/api/user/updateUrgeStatus")
    UCall<Object> updateUrgeStatus(@Field("id") String id);


    /**
     * 获取收入明细
     */
    @FormUrlEncoded
    @POST("/api/user/getBalanceLog")
    UCall<List<IncomeDetailBean>> getBalanceLog(@Field("page") int page, @Field("num_type") int numType);


    /**
     * Posts with no body, and its path has no leading slash. It returns a PromotionEntity, a
     * different bean from the PromoteEntity that getPromoteLink returns.
     */
    @POST("api/user/promotion")
    UCall<PromotionEntity> promotion();

    /**
     * 设置头像
     */
    @Multipart
    @POST("/api/user/setUserAvatar")
    UCall<AvatarBean> setUserAvatar(@Part MultipartBody.Part file);


    /**
     * 获取提现设置
     */
    @POST("/api/user/getWithdrawSetting")
    UCall<WithdrawBean> getWithdrawSetting();

    /**
     * 提现
     */
    @FormUrlEncoded
    @POST("/api/user/withdraw")
    UCall<WithdrawBean> withdraw(@Field("id") String id,
                                 @Field("order_no") String orderNo,
                                 @Field("alipay_identity") String alipayIdentity);

    /**
     * 提现记录
     */
    @FormUrlEncoded
    @POST("/api/user/getWithdrawLog")
    UCall<WithdrawDetailContainerBean> getWithdrawLog(@Field("page") String page);


    /**
     * 上传文件
     */
    @Multipart
    @POST("/api/common/upload")
    UCall<UploadBean> uploadFile(@Part MultipartBody.Part img);

    /**
     * 绑定邀请码
     */
    @FormUrlEncoded
    @POST("api/user/binducode")
    UCall<Object> bindUcode(@Field("ucode") String ucode);

    /**
     * 催单
     */
    @FormUrlEncoded
    @POST("/api/task/expediteAudit")
    UCall<Object> expediteAudit(@Field("mid") String mid);

    /**
     * 获取隐私协议
     */
    @POST("/api/common/privacy")
    UCall<String> getPolicy();

    /**
     * 获取用户协议
     */
    @POST("/api/common/agreement")
    UCall<String> getProtocol();

    /**
     * 注销账号
     */
    @FormUrlEncoded
    @POST("/api/user/logout")
    UCall<Object> logout(@Field("test") String test);


    /**
     * 获取号码
     */
    @FormUrlEncoded
    @POST("/api/common/getSYMobile")
    UCall<PhoneBean> getSYMobile(@Field("sy_token") String sy_token);

    /**
     * 获取拉新链接
     */
    @POST("/api/common/getPromoteLink")
    UCall<PromoteEntity> getPromoteLink();

    /**
     * 获取nonce
     */
    @POST("api/webank/nonce")
    UCall<NonceEntity> getNonce();

    /**
     * 比对用户信息是否为同一人
     */
    @POST("/api/webank/livenessCompare")
    UCall<LivenessCompareBean> livenessCompare();

    /**
     * 验证
     */
    @FormUrlEncoded
    @POST("api/webank/faceResult")
    UCall<Object> faceResult(@Field("biz_seq_no") String biz_seq_no, @Field("order_no") String order_no, @Field("face_id") String face_id);

    /**
     * 保存人脸比对结果
     */
    @POST("/api/webank/saveLivenessCompare")
    UCall<Object> saveLivenessCompare(@Body SaveLiveBean bean);

    /**
     * 钱包信息
     */
    @FormUrlEncoded
    @POST("/api/user/getFinancial")
    UCall<WalletBean> getFinancial(@Field("test")String test);

    /**
     * 设置实名信息
     */
    @FormUrlEncoded
    @POST("/api/user/setAuthentication")
    UCall<Object> setAuthentication(@FieldMap Map<String,Object> params);

    /**
     * 成就列表
     */
    @POST("/api/task/getAchievement")
    UCall<List<AchievementEntity>> getAchievement();

    /**
     * 领取成就
     */
    @FormUrlEncoded
    @POST("/api/task/getAchievementAward")
    UCall<AchievementEntity> getAchievementAward(@Field("id")String id);
}
