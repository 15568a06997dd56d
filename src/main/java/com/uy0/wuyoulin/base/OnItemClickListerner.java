/*
 * Single-method callback interface that hands a clicked item of type T to its listener.
 */
package com.uy0.wuyoulin.base;

public interface OnItemClickListerner<T> {

    void onItemClick(T data);
}
