/*
 * Lets an error panel receive the ILoadingLayout it asks to retry loading.
 */
package com.uy0.quickui;

public interface IErrorView {

    void setRefreshLayout(ILoadingLayout errorViewLoadingLayout);

}
