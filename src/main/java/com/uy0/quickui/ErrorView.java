/*
 * Error panel built from a fixed layout with a message text, an icon and a retry label. Tapping
 * the retry label asks the ILoadingLayout given to setRefreshLayout to reload through
 * onApplyLoadingData. Before one is set, taps do nothing. The setters look up their child on each
 * call and do nothing when that child is absent.
 */
package com.uy0.quickui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 *
 * Description: 错误视图
 * <br>
 */
public class ErrorView extends BaseLinearLayout<Void> implements IErrorView {

    private ILoadingLayout mErrorViewLoadingLayout;

    public ErrorView(Context context) {
        super(context);
    }

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.bizbase_app_view_error;
    }

    @Override
    protected void onApplyData() {

    }

    @Override
    protected void onBindListener() {
        // The layout must contain txt_error_tip2, since this lookup runs during construction with
        // no null check.
        View textView = findViewById(R.id.txt_error_tip2);
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mErrorViewLoadingLayout) {
                    mErrorViewLoadingLayout.onApplyLoadingData();
                }
            }
        });
    }

    @Override
    public void setRefreshLayout(ILoadingLayout errorViewLoadingLayout) {
        mErrorViewLoadingLayout = errorViewLoadingLayout;
    }

    public void setMsg(String msg) {
        TextView txt = findViewById(R.id.txt_error_tip);
        if (txt != null) {
            txt.setText(msg);
        }
    }

    public void showRetryBtn(boolean isShow) {
        View retryLabel = findViewById(R.id.txt_error_tip2);
        if (retryLabel != null) {
            // GONE rather than INVISIBLE, so a hidden retry label gives up its space in the
            // layout.
            retryLabel.setVisibility(isShow ? VISIBLE : GONE);
        }
    }

    public void setErrorIcon(int resid) {
        ImageView img = findViewById(R.id.error_icon);
        if (img != null) {
            img.setImageResource(resid);
        }
    }
}
