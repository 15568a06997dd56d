package com.uy0.apihelper;

/**
 * Receives the result of a {@link UCall} on the main thread.
 */
public interface OnCallBackListener<T> {

    /**
     * The server answered with HTTP 2xx; its business code is in the envelope.
     */
    void onSuccess(UResponse<T> response);

    /**
     * A non-2xx answer (as retrofit2.HttpException) or a transport failure.
     */
    void onError(Throwable throwable);
}
