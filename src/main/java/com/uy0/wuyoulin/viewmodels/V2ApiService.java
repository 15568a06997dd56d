/*
 * Declares the v2 endpoints as a Retrofit interface whose methods return UCall wrappers, and
 * API_INFO gives the helper the interface class and base URL it builds the service from. Every
 * endpoint is a POST. Those without fields send an empty body, and the @FormUrlEncoded ones send
 * their parameters as form fields named by @Field. Answers parse into the bean type named, or into
 * Object where no type is declared.
 */
package com.uy0.wuyoulin.viewmodels;

import com.uy0.apihelper.IApiInfo;
import com.uy0.apihelper.UCall;
import com.uy0.wuyoulin.bean.AliAuthBean;
import com.uy0.wuyoulin.bean.CheckInBean;
import com.uy0.wuyoulin.bean.CheckInTimesBean;
import com.uy0.wuyoulin.bean.Energy;
import com.uy0.wuyoulin.bean.FriendEnergy;
import com.uy0.wuyoulin.bean.IrrigateBean;
import com.uy0.wuyoulin.bean.PrayRainBean;
import com.uy0.wuyoulin.bean.RainDropDatas;
import com.uy0.wuyoulin.bean.ShareBean;
import com.uy0.wuyoulin.bean.WishPoolBean;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The second version of the app's API: check-in, raindrops, the wish pool, invites and Alipay
 * authorisation, on the same host as IJobService.
 */
public interface V2ApiService {

    /**
     * The paths below begin with a slash, so Retrofit resolves them against the host root and
     * drops any path in the base URL.
     */
    IApiInfo<V2ApiService> API_INFO = new IApiInfo<V2ApiService>() {
        @Override
        public Class<V2ApiService> getClazz() {
            return V2ApiService.class;
        }

        @Override
        public String getBaseUrl() {
            return "https://www.app-host.example";
        }
    };

    @POST("/api/v2/checkIn")
    UCall<CheckInBean> checkIn();

    @POST("/api/v2/getCheckInTimes")
    UCall<CheckInTimesBean> getCheckInTimes();

    @POST("/api/v2/getAuth")
    UCall<AliAuthBean> getAuth();

    @FormUrlEncoded
    @POST("/api/v2/bindAli")
    UCall<Object> bindAli(@Field("auth_code") String authCode);

    @POST("/api/v2/getFriendEnergy")
    UCall<FriendEnergy> getFriendEnergy();

    /**
     * The two display flags go as int form fields beside the two contact strings.
     */
    @FormUrlEncoded
    @POST("/api/v2/modifyContract")
    UCall<Object> modifyContract(@Field("display_qq") int displayQq,
                                 @Field("display_wechat") int displayWechat,
                                 @Field("contract_qq") String contractQq,
                                 @Field("contract_wechat") String contractWechat);

    @POST("/api/v2/getRaindrops")
    UCall<RainDropDatas> getRaindrops();

    @POST("/api/v2/getMyEnergy")
    UCall<Energy> getMyEnergy();

    @FormUrlEncoded
    @POST("/api/v2/collectRaindrop")
    UCall<Energy> collectRaindrop(@Field("id") String id, @Field("browsing") int browsing);

    @POST("/api/v2/getWishPoolInfo")
    UCall<WishPoolBean> getWishPoolInfo();

    @FormUrlEncoded
    @POST("/api/v2/irrigateWishPool")
    UCall<IrrigateBean> irrigateWishPool(@Field("times") int times, @Field("type") int type);

    @POST("/api/v2/prayRain")
    UCall<PrayRainBean> prayRain();

    @POST("/api/v2/getShareDatas")
    UCall<List<ShareBean>> getShareDatas();
}
