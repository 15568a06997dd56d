/*
 * Declares the single POST endpoint that returns a FaceIdBean for a JSON request body, together
 * with API_INFO, which supplies ApiHelper with the base URL and the interface class it needs to
 * build this service, as the withdrawal view model does in getFaceId.
 */
package com.uy0.wuyoulin.ui.cashwithdraw;

import com.uy0.apihelper.IApiInfo;
import com.uy0.apihelper.UCall;
import com.uy0.wuyoulin.bean.FaceIdBean;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface FaceIdService {
    @Headers("Content-Type: application/json")
    @POST("/api/server/getfaceid")
    UCall<FaceIdBean> getFaceId(@Body RequestBody jsonString);

    IApiInfo<FaceIdService> API_INFO = new IApiInfo<FaceIdService>() {
        @Override
        public String getBaseUrl() {
            return "https://idasc.webank.com/";
        }

        @Override
        public Class<FaceIdService> getClazz() {
            return FaceIdService.class;
        }
    };

}
