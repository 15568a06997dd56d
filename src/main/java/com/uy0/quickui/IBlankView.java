/*
 * Lets a blank panel receive the ILoadingLayout it reports reload requests to.
 */
package com.uy0.quickui;

public interface IBlankView {

    void setRefreshLayout(ILoadingLayout errorViewLoadingLayout);

}
