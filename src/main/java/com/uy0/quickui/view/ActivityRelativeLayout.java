/*
 * A RelativeLayout that switches between four mutually exclusive states: the content, loading,
 * blank and error views. The content container is built during construction. Children added later,
 * such as those from XML inflation, are redirected into the content container by the addView
 * override. The state views are created lazily on the first gotoLoading, gotoBlank or gotoError
 * call, and are attached directly to this layout while the initializing flag is raised. Each goto
 * method then flips visibilities. Subclasses choose the views through the get*ResId and get*View
 * hooks, and onApplyLoadingData forwards to the listener set by setOnLoadingClickListener.
 */
package com.uy0.quickui.view;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.uy0.quickui.BlankView;
import com.uy0.quickui.ErrorView;
import com.uy0.quickui.IBlankView;
import com.uy0.quickui.IErrorView;
import com.uy0.quickui.ILoadingLayout;
import com.uy0.quickui.R;

public class ActivityRelativeLayout extends RelativeLayout implements ILoadingLayout {
    /**
     * While true, addView and addViewInLayout attach children to this layout itself. While false,
     * addView routes them into the content container. It is raised only around the internal adds
     * of the content and state views.
     */
    private boolean initializing;
    protected Context mContext;
    protected RelativeLayout relativeLayoutContentView;
    protected View relativeLayoutBlankView;
    protected View relativeLayoutErrorView;
    protected View relativeLayoutLoadingView;

    /**
     * Called by onApplyLoadingData with this layout as the clicked view. While it is null, that
     * call does nothing.
     */
    protected OnClickListener mLoadingClick = null;

    public void setOnLoadingClickListener(OnClickListener loadingClick) {
        this.mLoadingClick = loadingClick;
    }

    public ActivityRelativeLayout(Context context) {
        super(context);
        // Runs in the constructor, so the content container already exists when an inflater later
        // adds XML children, which addView then moves into it.
        this.initializeLayout(context, null);
    }

    public ActivityRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initializeLayout(context, attrs);
    }

    public ActivityRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initializeLayout(context, attrs);
    }

    protected void initializeLayout(Context context, AttributeSet attrs) {
        this.mContext = context;
        this.setRelativeLayoutContentView(attrs);
        // This hook runs from the superclass constructor, after the content view is in place but
        // before any subclass field initializers have run.
        this.onBindListener();
    }

    protected void onBindListener() {

    }

    protected void setRelativeLayoutContentView(AttributeSet attrs) {
        initializing = true;
        // The content view is resolved in order: the layout resource if it is non-zero, then
        // getLayoutView(), then an empty RelativeLayout. So it is never null after construction.
        // An inflated root must be a RelativeLayout or the cast throws ClassCastException.
        int layoutResId = getLayoutResId();
        if (layoutResId != 0)
            relativeLayoutContentView = (RelativeLayout) LayoutInflater.from(mContext)
                    .inflate(layoutResId, null, false);
        if (relativeLayoutContentView == null) relativeLayoutContentView = getLayoutView();
        if (relativeLayoutContentView == null) relativeLayoutContentView = new RelativeLayout(mContext);
        // Moves this view's padding onto the content container, so the content is inset once.
        relativeLayoutContentView.setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom());
        setPadding(0, 0, 0, 0);
        // This two-size addView reaches the three-argument override below. Because initializing is
        // true, the container becomes a direct child of this layout.
        addView(relativeLayoutContentView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        initializing = false;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Once construction is done, children go into the content container; if that container
        // were null, the child would not be added anywhere.
        if (initializing)
            super.addView(child, index, params);
        else if (relativeLayoutContentView != null)
            relativeLayoutContentView.addView(child, index, params);
    }

    @Override
    public void removeAllViews() {
        // Clears only the content container; the container itself and any state views stay
        // attached to this layout.
        relativeLayoutContentView.removeAllViews();
    }

    protected boolean addViewInLayout(View child, int index, LayoutParams params, boolean preventRequestLayout) {
        // Adds a child only while initializing; otherwise it returns false without adding.
        return initializing ? super.addViewInLayout(child, index, params, preventRequestLayout) : false;
    }

    @Override
    public void gotoBlank(CharSequence content, @DrawableRes int... resIds) {
        if (relativeLayoutBlankView == null) {
            initBlankView(content, resIds);
        }
        if (relativeLayoutLoadingView != null) {
            relativeLayoutLoadingView.setVisibility(View.INVISIBLE);
        }
        if (relativeLayoutContentView != null) {
            relativeLayoutContentView.setVisibility(View.INVISIBLE);
        }
        if (relativeLayoutErrorView != null) {
            relativeLayoutErrorView.setVisibility(View.GONE);
        }
        if (relativeLayoutBlankView != null) {
            relativeLayoutBlankView.setVisibility(View.VISIBLE);
        }
    }

    private void initBlankView(CharSequence content, int[] resIds) {
        // The blank view comes from the layout resource if its id is non-zero, otherwise from
        // getRelativeLayoutBlankView(), which by default creates a BlankView.
        int blankResId = getBlankResId();
        if (blankResId != 0) {
            relativeLayoutBlankView = LayoutInflater.from(mContext)
                    .inflate(blankResId, null, false);
        }
        if (relativeLayoutBlankView == null) {
            relativeLayoutBlankView = getRelativeLayoutBlankView();
        }
        if (relativeLayoutBlankView != null) {
            initializing = true;
            TextView view = relativeLayoutBlankView.findViewById(R.id.txt_blank_tip);
            if (view != null) {
                view.setText(content);
                // LinkMovementMethod makes ClickableSpan parts of the content respond to taps, and
                // the highlight color tints a link while it is pressed.
                view.setMovementMethod(LinkMovementMethod.getInstance());
                view.setHighlightColor(ContextCompat.getColor(getContext(), R.color.color_D83901));
            }
            if (resIds != null && resIds.length != 0) {
                // Only resIds[0] is used. When an id is given, the blank view must contain
                // R.id.txt_blank_img, or setImageResource is called on null.
                ImageView imageView = relativeLayoutBlankView.findViewById(R.id.txt_blank_img);
                imageView.setImageResource(resIds[0]);
            }
            // Added after the content container, so it is drawn on top of it as a sibling.
            addView(relativeLayoutBlankView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            initializing = false;
        }
        // A null view also fails instanceof, so having neither a resource nor a default view ends
        // in this exception.
        if (relativeLayoutBlankView instanceof IBlankView) {
            ((IBlankView) relativeLayoutBlankView).setRefreshLayout(this);
        } else {
            throw new IllegalStateException("BlankView should implements IBlankView interface");
        }
    }


    @Override
    public void gotoLoading() {
        // Uses the string resource as the text and no mask.
        gotoLoading(false, mContext.getString(R.string.bizbase_base_loading));
    }

    /**
     * 带文字的loading视图
     *
     * @param msg loading文字msg
     */
    @Override
    public void gotoLoading(String msg) {
        gotoLoading(false, msg);
    }

    @Override
    public void gotoLoading(boolean isNeedMask, String msg) {
        // msg is written only when the loading view is first inflated; later calls keep the first
        // text. The default layout must contain R.id.tv_page_load_state.
        if (relativeLayoutLoadingView == null) {
            int loadingResId = getLoadingResId();
            if (loadingResId != 0) {
                relativeLayoutLoadingView = LayoutInflater.from(mContext).inflate(loadingResId, this, false);
                TextView tv = relativeLayoutLoadingView.findViewById(R.id.tv_page_load_state);
                tv.setText(msg);
            }
            if (relativeLayoutLoadingView == null) {
                // The default hook returns null, so if a subclass returns 0 from getLoadingResId
                // there is no loading view. In that case gotoLoading only hides the other state
                // views.
                relativeLayoutLoadingView = getRelativeLayoutLoadingView();
            }
            //是否开启加载功能
            if (relativeLayoutLoadingView != null) {
                initializing = true;
                addView(relativeLayoutLoadingView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                initializing = false;
            }
        }
        // hideContentViewOnLoading is true by default; a subclass returns false to keep the
        // content visible beneath the loading view.
        if (hideContentViewOnLoading() && relativeLayoutContentView != null) {
            relativeLayoutContentView.setVisibility(View.INVISIBLE);
        }
        if (relativeLayoutBlankView != null) {
            relativeLayoutBlankView.setVisibility(View.GONE);
        }
        if (relativeLayoutErrorView != null) {
            relativeLayoutErrorView.setVisibility(View.GONE);
        }
        if (relativeLayoutLoadingView != null) {
            relativeLayoutLoadingView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 错误提示
     *
     * @param msgId      tip  id
     * @param showOrHide 是否显示button
     * @param iconId     错误图标id
     */
    public void gotoError(int msgId, boolean showOrHide, int iconId) {
        // Resolves the string id first; an unknown id throws Resources.NotFoundException before
        // any view changes.
        gotoError(getResources().getString(msgId), showOrHide, iconId);
    }

    /**
     * 错误提示
     *
     * @param msg        tip 字符
     * @param showOrHide 是否显示button
     * @param iconId     错误图标id
     */
    public void gotoError(String msg, boolean showOrHide, int iconId) {
        // Builds and shows the error view first, then applies the message, retry button and icon
        // only when the view is an ErrorView. A custom IErrorView receives none of the three.
        gotoError();
        if (relativeLayoutErrorView != null && relativeLayoutErrorView instanceof ErrorView) {
            ((ErrorView) relativeLayoutErrorView).setMsg(msg);
            ((ErrorView) relativeLayoutErrorView).showRetryBtn(showOrHide);
            ((ErrorView) relativeLayoutErrorView).setErrorIcon(iconId);
        }
    }


    @Override
    public void gotoError() {
        if (relativeLayoutErrorView == null) {
            int errorResId = getErrorResId();
            if (errorResId != 0) {
                relativeLayoutErrorView = LayoutInflater.from(mContext)
                        .inflate(errorResId, null, false);
            }
            if (relativeLayoutErrorView == null) {
                relativeLayoutErrorView = getRelativeLayoutErrorView();
            }
            if (relativeLayoutErrorView != null) {
                initializing = true;
                addView(relativeLayoutErrorView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                initializing = false;
            }
            // As with the blank view, a null error view also fails instanceof and ends in this
            // exception.
            if (relativeLayoutErrorView instanceof IErrorView) {
                ((IErrorView) relativeLayoutErrorView).setRefreshLayout(this);
            } else {
                throw new IllegalStateException("ErrorView should implements IErrorView interface");
            }
        }
        if (relativeLayoutLoadingView != null) {
            relativeLayoutLoadingView.setVisibility(View.GONE);
        }
        if (relativeLayoutContentView != null) {
            // Hidden with INVISIBLE rather than GONE, so the content keeps its measured space
            // while the error view covers it.
            relativeLayoutContentView.setVisibility(View.INVISIBLE);
        }
        if (relativeLayoutBlankView != null) {
            relativeLayoutBlankView.setVisibility(View.GONE);
        }
        if (relativeLayoutErrorView != null) {
            relativeLayoutErrorView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void gotoSuccessful() {
        // Each view is null-checked, so this also works before any state view has been created; in
        // that case it only shows the content.
        if (relativeLayoutLoadingView != null) {
            relativeLayoutLoadingView.setVisibility(View.GONE);
        }
        if (relativeLayoutBlankView != null) {
            relativeLayoutBlankView.setVisibility(View.GONE);
        }
        if (relativeLayoutErrorView != null) {
            relativeLayoutErrorView.setVisibility(View.GONE);
        }
        if (relativeLayoutContentView != null) {
            relativeLayoutContentView.setVisibility(View.VISIBLE);
        }
    }

    protected View getRelativeLayoutErrorView() {
        // The default error view, used when getErrorResId returns 0.
        return new ErrorView(mContext);
    }

    protected View getRelativeLayoutBlankView() {
        return new BlankView(mContext);
    }


    protected View getRelativeLayoutLoadingView() {
        // A null result means there is no fallback loading view.
        return null;
    }

    protected boolean hideContentViewOnLoading() {
        return true;
    }


    protected int getLayoutResId() {
        return 0;
    }

    protected int getBlankResId() {
        return 0;
    }

    protected int getLoadingResId() {
        // The default loading layout, which gotoLoading inflates with this layout as its parent
        // but not attached to it.
        return R.layout.bizbase_app_view_loading;
    }

    protected int getErrorResId() {
        return 0;
    }

    protected RelativeLayout getLayoutView() {
        return null;
    }

    public View getErrorView() {
        // Returns null until gotoError has run at least once.
        return relativeLayoutErrorView;
    }

    @Override
    public void onApplyLoadingData() {
        // Forwards to the listener with this layout as the view argument.
        if (mLoadingClick != null) {
            mLoadingClick.onClick(ActivityRelativeLayout.this);
        }
    }
}
