/*
 * Retrofit declaration of an ID-card check that takes the card number and real name. API_INFO
 * supplies the interface class and base URL that ApiHelper needs to build the client.
 * IdentifyViewModel uses it for the third attempt of a day.
 */
package com.uy0.wuyoulin.ui.personal.identify;

import com.uy0.apihelper.IApiInfo;
import com.uy0.apihelper.UCall;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FufeiService {

    IApiInfo<FufeiService> API_INFO = new IApiInfo<FufeiService>() {
        @Override
        public Class<FufeiService> getClazz() {
            return FufeiService.class;
        }

        @Override
        public String getBaseUrl() {
            return "https://op.juhe.cn/";
        }
    };

    @FormUrlEncoded
    @POST("idcard/query")
    UCall<FufeiBody> getIdentify(@Field("key") String key,
            @Field("idcard") String idcard,
            @Field("realname") String realName);
}
