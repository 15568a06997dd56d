/*
 * Builds and caches Retrofit service proxies that share one OkHttp client and deliver results on
 * the main thread. getMyService rewrites the base URL through redirect and keeps one Retrofit per
 * resulting base. Each Retrofit registers a call adapter, so service methods may return UCall and
 * Gson parses the body as the UResponse envelope. An interceptor on the shared client reads the
 * saved token on every request and adds it as a header. The singleton from get holds the cache, so
 * repeated lookups for the same host reuse one Retrofit.
 */
package com.uy0.apihelper;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services. Every request carries the stored login token as the header "token".
 * The system property {@value #SERVER_PROPERTY} (for example http://127.0.0.1:8080) replaces the
 * scheme, host and port of every service's base URL; unset, the services' own hosts stand.
 */
public class ApiHelper {

    public static final String SERVER_PROPERTY = "uy0.server";

    /**
     * Created lazily by the synchronized get, so one instance and one cache exist per process.
     */
    private static ApiHelper sInstance;

    /**
     * Keyed by the normalised base URL, which is redirected and ends in a slash; guarded by the
     * synchronized getMyService.
     */
    private final Map<String, Retrofit> mRetrofits = new HashMap<>();
    /**
     * Bound to the main looper; its post serves as every Retrofit's callback executor, so listener
     * calls run on the UI thread.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final OkHttpClient mClient = new OkHttpClient.Builder()
            .addInterceptor(chain -> {
                // The token is read from preferences on each request, so a login or logout takes
                // effect without rebuilding the client. An empty or missing token sends no header,
                // and header() replaces any token header the request already had.
                Request request = chain.request();
                String token = SPUtils.getInstance("uy0_share_preference").getString("token");
                if (!TextUtils.isEmpty(token)) {
                    request = request.newBuilder().header("token", token).build();
                }
                return chain.proceed(request);
            })
            .build();

    public static synchronized ApiHelper get() {
        if (sInstance == null) {
            sInstance = new ApiHelper();
        }
        return sInstance;
    }

    /**
     * Returns the base URL with scheme, host and port replaced by the server that
     * {@value #SERVER_PROPERTY} names, if it names one.
     */
    public static String redirect(String url) {
        // HttpUrl.parse returns null for text it cannot parse, so an unset, empty or malformed
        // property, or a malformed url, returns url unchanged. Path and query are kept. Only
        // scheme, host and port come from the server, and port() gives the scheme's default, 80 or
        // 443, when the property names none.
        String server = System.getProperty(SERVER_PROPERTY);
        HttpUrl target = TextUtils.isEmpty(server) ? null : HttpUrl.parse(server);
        HttpUrl original = HttpUrl.parse(url);
        if (target == null || original == null) {
            return url;
        }
        return original.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port())
                .build().toString();
    }

    public synchronized <T> T getMyService(IApiInfo<T> info) {
        String baseUrl = redirect(info.getBaseUrl());
        // Retrofit rejects a base URL whose path does not end in a slash; adding it here also
        // makes bases with and without the slash share one cache entry.
        if (!baseUrl.endsWith("/")) {
            baseUrl = baseUrl + "/";
        }
        Retrofit retrofit = mRetrofits.get(baseUrl);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(mClient)
                    .callbackExecutor(mMainHandler::post)
                    .addCallAdapterFactory(new UCallAdapterFactory())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            mRetrofits.put(baseUrl, retrofit);
        }
        // create builds a new proxy on every call; only the Retrofit behind it is cached.
        return retrofit.create(info.getClazz());
    }

    /**
     * Turns UCall&lt;T&gt; return types into calls whose body is parsed as UResponse&lt;T&gt;.
     */
    private static class UCallAdapterFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            // Returning null lets Retrofit try its other adapters, so plain Call methods still
            // work; a raw UCall without a type argument is also refused here.
            if (getRawType(returnType) != UCall.class || !(returnType instanceof ParameterizedType)) {
                return null;
            }
            final Executor callbackExecutor = retrofit.callbackExecutor();
            // For a method returning UCall of User this gives UResponse of User, which the Gson
            // converter then parses; getParameterUpperBound turns a wildcard such as ? extends
            // User into User.
            final Type envelope = TypeToken.getParameterized(UResponse.class,
                    getParameterUpperBound(0, (ParameterizedType) returnType)).getType();
            return new CallAdapter<UResponse<Object>, UCall<Object>>() {
                @Override
                public Type responseType() {
                    return envelope;
                }

                @Override
                public UCall<Object> adapt(Call<UResponse<Object>> call) {
                    return new UCall<>(call, callbackExecutor);
                }
            };
        }
    }
}
