/*
 * Tells the API helper to build IJobService calls against the fixed base URL below.
 */
package com.uy0.wuyoulin.api;

import com.uy0.apihelper.IApiInfo;

public class ApiService implements IApiInfo<IJobService> {

    @Override
    public Class<IJobService> getClazz() {
        return IJobService.class;
    }

    @Override
    public String getBaseUrl() {
        return "https://www.app-host.example";
    }
}
