/*
 * A vertical title bar inflated from a fixed layout, whose left, title, action and container slots
 * can have their default content swapped for other views. onFindView looks up the slots, and every
 * later setter works on those references. Each custom-view setter clears its slot and adds the one
 * new view. A layout id is first inflated against that slot, so the layout's own size attributes
 * apply.
 */
package com.uy0.quickui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import com.uy0.quickui.BaseLinearLayout;
import com.uy0.quickui.R;

/**
 * The title bar of QuickBaseActivity: a back button on the left, the title in the middle, an action
 * on the right and a line below. Each part can be replaced by a custom view.
 */
public class HeaderView extends BaseLinearLayout<Void> {

    private View mContainer;
    private FrameLayout mLeft;
    private FrameLayout mTitleContent;
    private FrameLayout mAction;
    private ImageView mBack;
    private TextView mTitle;
    private View mLine;

    public HeaderView(Context context) {
        super(context);
    }

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.base_header_view;
    }

    @Override
    protected void onFindView() {
        setOrientation(VERTICAL);
        mContainer = findViewById(R.id.header_container);
        mLeft = findViewById(R.id.header_left);
        mTitleContent = findViewById(R.id.header_title_content);
        mAction = findViewById(R.id.header_action);
        mBack = findViewById(R.id.header_back);
        mTitle = findViewById(R.id.header_title);
        mLine = findViewById(R.id.header_line);
    }

    @Override
    protected void onApplyData() {

    }

    @Override
    protected void onBindListener() {

    }

    public View getHeaderContainer() {
        return mContainer;
    }

    public void setVisibleLine(boolean visible) {
        mLine.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setBackIcon(@DrawableRes int resId) {
        mBack.setImageResource(resId);
    }

    public void setBackListener(OnClickListener listener) {
        // The listener is set on the left slot itself, not on the back image, so it stays in place
        // after setCustomLeftView replaces the slot's content.
        mLeft.setOnClickListener(listener);
    }

    public void setTitle(CharSequence title) {
        mTitle.setText(title);
    }

    public void setTitle(@StringRes int resId) {
        mTitle.setText(resId);
    }

    public void setCustomLeftView(@LayoutRes int resId) {
        setCustomLeftView(inflate(resId, mLeft));
    }

    public void setCustomLeftView(View view) {
        replace(mLeft, view);
    }

    public void setCustomTitleContent(@LayoutRes int resId) {
        setCustomTitleContent(inflate(resId, mTitleContent));
    }

    public void setCustomTitleContent(View view) {
        replace(mTitleContent, view);
    }

    public void setCustomHeaderView(@LayoutRes int resId) {
        // The cast needs header_container to be a ViewGroup in the layout; otherwise this throws
        // ClassCastException.
        setCustomHeaderView(inflate(resId, (ViewGroup) mContainer));
    }

    public void setCustomHeaderView(View view) {
        replace((ViewGroup) mContainer, view);
    }

    public void setActionIcon(@DrawableRes int resId) {
        // A new ImageView is made each time, so a later call replaces the previous icon rather
        // than updating it; the click listener stays on the slot.
        ImageView icon = new ImageView(getContext());
        icon.setImageResource(resId);
        replace(mAction, icon);
    }

    public void setActionCustomView(@LayoutRes int resId) {
        setActionCustomView(inflate(resId, mAction));
    }

    public void setActionCustomView(View view) {
        replace(mAction, view);
    }

    public void setActionListener(OnClickListener listener) {
        mAction.setOnClickListener(listener);
    }

    private View inflate(@LayoutRes int resId, ViewGroup parent) {
        // Passing the slot as parent with attachToRoot false turns the layout's own layout_
        // attributes into parameters for that slot, while replace does the attaching.
        return LayoutInflater.from(getContext()).inflate(resId, parent, false);
    }

    private void replace(ViewGroup parent, View view) {
        // Clearing first keeps exactly one child per slot, so repeated calls never stack views.
        parent.removeAllViews();
        parent.addView(view);
    }
}
