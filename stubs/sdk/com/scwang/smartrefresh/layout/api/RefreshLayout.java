/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves in a form
 * that fits (2.x needs the old support library): the layout as its listeners see it.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    RefreshLayout setEnableRefresh(boolean enabled);

    /**
     * Ends the current load-more after the given delay in milliseconds.
     */
    RefreshLayout finishLoadMore(int delayed);
}
