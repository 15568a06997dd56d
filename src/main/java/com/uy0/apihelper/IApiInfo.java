package com.uy0.apihelper;

/**
 * Names a Retrofit service interface and the host its paths resolve against.
 */
public interface IApiInfo<T> {

    Class<T> getClazz();

    String getBaseUrl();
}
