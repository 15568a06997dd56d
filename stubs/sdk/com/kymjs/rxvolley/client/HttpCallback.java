/*
 * Stand-in for RxVolley (com.kymjs.rxvolley): the answer to a request, on the main thread.
 */
package com.kymjs.rxvolley.client;

public abstract class HttpCallback {

    public void onSuccess(String t) {
    }

    public void onFailure(int errorNo, String strMsg) {
    }
}
