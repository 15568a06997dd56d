/*
 * Base for custom LinearLayouts that inflate their own layout when constructed and show a data
 * item of type T. Every constructor calls initializeLayout, which inflates getLayoutResId, then
 * runs onFindView and onBindListener, so those hooks can already look up children.
 * notifyDataSetChanged re-runs onApplyData against mDataItem.
 */
package com.uy0.quickui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;

/**
 *
 * Description: LinearLayout基类
 */
public abstract class BaseLinearLayout<T> extends LinearLayout implements ILayoutView<T>{
    protected Context mContext;
    protected T mDataItem;
    public BaseLinearLayout(Context context) {
        super(context);
        initializeLayout(context);

    }

    public BaseLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeLayout(context);
    }

    public BaseLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeLayout(context);
    }

    /**
     * Runs inside the super constructor of a subclass, so the subclass's own field initializers
     * have not run yet when these hooks fire.
     */
    protected void initializeLayout(Context context) {
        mContext = context;
        setContentView();
        onFindView();
        onBindListener();
    }

    protected void setContentView(){
        int layoutResId = getLayoutResId();
        // A zero ID skips inflation and leaves the view empty; attachToRoot true adds the inflated
        // children directly to this layout.
        if (layoutResId != 0) {
            LayoutInflater.from(mContext).inflate(layoutResId, this, true);
        }
    }

    protected void onFindView() {
    }

    protected abstract void onApplyData();

    protected abstract void onBindListener();

    protected abstract @LayoutRes
    int getLayoutResId();

    public void notifyDataSetChanged() {
        onApplyData();
    }

    public T getDataSource() {
        return mDataItem;
    }
}
