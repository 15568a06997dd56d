/*
 * Retrofit declaration of an ID-card lookup that takes only the card number and a response format.
 * API_INFO gives ApiHelper the class and base URL. IdentifyViewModel uses it for the first two
 * attempts of a day and passes "json" as dtype.
 */
package com.uy0.wuyoulin.ui.personal.identify;

import com.uy0.apihelper.IApiInfo;
import com.uy0.apihelper.UCall;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IdentifyService {

    IApiInfo<IdentifyService> API_INFO = new IApiInfo<IdentifyService>() {
        @Override
        public Class<IdentifyService> getClazz() {
            return IdentifyService.class;
        }

        @Override
        public String getBaseUrl() {
            return "https://apis.juhe.cn/";
        }
    };

    @FormUrlEncoded
    @POST("idcard/index")
    UCall<FreeBody> getFreeId(@Field("key") String key,
            @Field("cardno") String cardId,
            @Field("dtype") String format);

}
