/*
 * Stand-in for RxVolley (com.kymjs.rxvolley), which no registry serves: a request's headers.
 */
package com.kymjs.rxvolley.client;

import java.util.LinkedHashMap;
import java.util.Map;

public class HttpParams {

    private final Map<String, String> mHeaders = new LinkedHashMap<>();

    public void putHeaders(String key, String value) {
        mHeaders.put(key, value == null ? "" : value);
    }

    public Map<String, String> getHeaders() {
        return mHeaders;
    }
}
