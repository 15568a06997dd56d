/*
 * An empty-state view whose tap asks a loading layout to load again. The loading layout is handed
 * in through setRefreshLayout; until then, or if null is passed, a tap does nothing.
 */
package com.uy0.quickui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The empty state shown by ActivityRelativeLayout: an image and a tip. A tap reloads the page.
 */
public class BlankView extends BaseLinearLayout<Void> implements IBlankView {

    private ILoadingLayout mBlankViewLoadingLayout;

    public BlankView(Context context) {
        super(context);
    }

    public BlankView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.bizbase_app_view_blank;
    }

    @Override
    protected void onApplyData() {

    }

    @Override
    protected void onBindListener() {
        // The listener is set on the whole view, so a tap anywhere on the empty state reloads.
        setOnClickListener(v -> {
            if (null != mBlankViewLoadingLayout) {
                mBlankViewLoadingLayout.onApplyLoadingData();
            }
        });
    }

    @Override
    public void setRefreshLayout(ILoadingLayout blankViewLoadingLayout) {
        mBlankViewLoadingLayout = blankViewLoadingLayout;
    }
}
