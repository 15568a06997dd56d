/*
 * Stand-in for RxVolley (com.kymjs.rxvolley), which no registry serves: sends a request with OkHttp
 * and hands its body to the callback on the main thread. Like ApiHelper, it honours the system
 * property uy0.server, which replaces the scheme, host and port of the URL.
 */
package com.kymjs.rxvolley;

import android.os.Handler;
import android.os.Looper;

import com.kymjs.rxvolley.client.HttpCallback;
import com.kymjs.rxvolley.client.HttpParams;
import com.uy0.apihelper.ApiHelper;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RxVolley {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    public interface Method {
        int GET = 0;
        int POST = 1;
    }

    public static class Builder {
        private String mUrl;
        private int mMethod = Method.GET;
        private HttpParams mParams = new HttpParams();
        private HttpCallback mCallback;

        public Builder url(String url) {
            mUrl = url;
            return this;
        }

        public Builder httpMethod(int method) {
            mMethod = method;
            return this;
        }

        /**
         * 0 sends the fields as a form, which is all the callers use.
         */
        public Builder contentType(int contentType) {
            return this;
        }

        public Builder params(HttpParams params) {
            mParams = params;
            return this;
        }

        /**
         * Ignored: nothing is cached, where RxVolley can answer GETs from its cache.
         */
        public Builder shouldCache(boolean shouldCache) {
            return this;
        }

        public Builder callback(HttpCallback callback) {
            mCallback = callback;
            return this;
        }

        public Builder encoding(String encoding) {
            return this;
        }

        public void doTask() {
            Request.Builder request = new Request.Builder().url(ApiHelper.redirect(mUrl));
            for (Map.Entry<String, String> header : mParams.getHeaders().entrySet()) {
                request.header(header.getKey(), header.getValue());
            }
            if (mMethod == Method.POST) {
                // Only the params' headers are sent: the form is always empty and a GET gets no
                // query, where RxVolley sends the fields.
                request.post(new FormBody.Builder().build());
            }
            final HttpCallback callback = mCallback;
            final Handler main = new Handler(Looper.getMainLooper());
            CLIENT.newCall(request.build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    main.post(() -> {
                        if (callback != null) {
                            callback.onFailure(-1, e.getMessage());
                        }
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    final int code = response.code();
                    final String body = response.body() == null ? "" : response.body().string();
                    main.post(() -> {
                        if (callback == null) {
                            return;
                        }
                        if (code >= 200 && code < 300) {
                            callback.onSuccess(body);
                        } else {
                            callback.onFailure(code, body);
                        }
                    });
                }
            });
        }
    }
}
