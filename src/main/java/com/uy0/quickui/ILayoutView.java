/*
 * A view that exposes its bound data item and can redraw itself from it.
 */
package com.uy0.quickui;

public interface ILayoutView<T> {

    T getDataSource();

    void notifyDataSetChanged();

}
