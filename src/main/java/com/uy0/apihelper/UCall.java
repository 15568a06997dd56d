package com.uy0.apihelper;

import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * What every service method returns: a call whose answer is the envelope {@link UResponse} of T.
 */
public class UCall<T> {

    private final Call<UResponse<T>> mCall;
    private final Executor mCallbackExecutor;

    UCall(Call<UResponse<T>> call, Executor callbackExecutor) {
        mCall = call;
        mCallbackExecutor = callbackExecutor;
    }

    /**
     * Sends the request; the listener is called on the main thread.
     */
    public void enqueue(final OnCallBackListener<T> listener) {
        mCall.enqueue(new Callback<UResponse<T>>() {
            @Override
            public void onResponse(Call<UResponse<T>> call, Response<UResponse<T>> response) {
                mCallbackExecutor.execute(() -> {
                    if (response.isSuccessful()) {
                        listener.onSuccess(response.body());
                    } else {
                        listener.onError(new HttpException(response));
                    }
                });
            }

            @Override
            public void onFailure(Call<UResponse<T>> call, Throwable t) {
                mCallbackExecutor.execute(() -> listener.onError(t));
            }
        });
    }
}
