/*
 * Base activity that builds each screen inside a shared frame: a header bar, a state overlay for
 * loading, blank and error panels, and a content area filled from contentLayout. onCreate calls a
 * fixed sequence of hooks, so subclasses override those hooks rather than onCreate. The sequence
 * is initParams, inflation and generateContentView, status bar setup, initView, onBindListener,
 * hardware acceleration, doBusiness, onApplyData. A counter lets nested showLoading calls share
 * one overlay, and back presses can be blocked while it shows. Header helpers act only when
 * hasHeader is true.
 */
package com.uy0.quickui;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.uy0.quickui.utils.ImmerionUtils;
import com.uy0.quickui.view.ActivityRelativeLayout;
import com.uy0.quickui.view.HeaderView;

/**
 *
 * Description: Activity基类，用于实现头Header都一样的页面统一处理
 */
public abstract class QuickBaseActivity extends AppCompatActivity implements View.OnClickListener, ActivityInterface {
    public static final int SDK_ICE_CREAM_SANDWICH_MR1 = 15;
    protected Context context;
    /**
     * Created in onCreate on the main thread, so work posted to it runs on the UI thread.
     */
    protected Handler handler;
    /**
     * Tree inflated from bindLayout, handed to initView; its rootLayout becomes the activity's
     * content view.
     */
    protected View mContextView = null;
    protected ViewGroup fragmentContent;
    /**
     * State overlay driven by the goto methods; a new one is created each time generateContentView
     * runs.
     */
    protected ActivityRelativeLayout operationView;
    protected ImageView adv;//广告
    protected HeaderView headerView;
    protected RelativeLayout rootLayout;
    private Toast defaultToast;

    protected View loadingView;
    /**
     * Number of showLoading(true) calls not yet matched by showLoading(false); the overlay stays
     * attached while this is above zero.
     */
    protected int loadingCount = 0;
    protected final static String EMPTY_FRAGMENT_TAG = "empty_fragment";

    /**
     * Static, so one throttle window is shared by every instance of this class and its subclasses
     * in the process.
     */
    private static long lastClickTime;
    public final static long FAST_CLICK_DURATION = 800;

    /**
     * Returns true when the click falls within FAST_CLICK_DURATION ms of the last accepted click;
     * only accepted clicks move lastClickTime. Example: accepted at 1000, a click at 1500 is
     * rejected (500 < 800) and the window still ends at 1800, and a click at 1900 is accepted. A
     * zero or negative difference counts as accepted.
     */
    private static boolean isFastClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < FAST_CLICK_DURATION) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // Binds ButterKnife fields right after the content is set, because binding needs the view
        // tree to exist.
        ButterKnife.bind(this);
    }

    /**
     * 检查是否是根节点，防劫持问题
     * @return true退出
     */
    protected boolean checkRoot(){
        // Acts only when a subclass makes isCheckRoot return true. If this activity is not the
        // task root but was started by a launcher intent (MAIN action plus LAUNCHER category), it
        // reports true so onCreate closes this instance.
        if(isCheckRoot() && !isTaskRoot()){
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) &&
                    TextUtils.equals(action, Intent.ACTION_MAIN))
                return true;
        }
        return false;
    }
    protected boolean isCheckRoot(){
        return false;
    }
    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns right after finish so none of the setup hooks run on a closing activity.
        if (checkRoot()) {
            finish();
            return;
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); //不让屏幕旋转
            context = this;
            handler = new Handler();
            // initParams comes before inflation, so values it prepares are ready for
            // contentLayout, hasHeader and the other hooks that generateContentView calls.
            initParams();
            // Inflated with no parent, so it is not attached here; generateContentView later picks
            // views out of it.
            mContextView = LayoutInflater.from(this).inflate(bindLayout(), null);
            // Goes through the overridden setContentView, so ButterKnife binding is done before
            // initView runs.
            setContentView(generateContentView(mContextView));
            initImmersionBar();
            initView(mContextView);
            onBindListener();
            onHardwareAccelerated();
            doBusiness(this);
            // Runs last, after doBusiness, once views and listeners are in place.
            onApplyData();
        }
    }
    public void setRequestedOrientation(int requestedOrientation) {
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * 布局
     *
     * @return
     */
    public int bindLayout() {
        return R.layout.base_header_activity_layout;
    }

    @SuppressLint("InlinedApi")
    protected void onHardwareAccelerated() {
        if (enabledHardwareAccelerated()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }
    }

    /**
     * 组合内容视图
     *
     * @param view
     * @return
     */
    @Override
    public View generateContentView(View view) {
        // Builds the frame from the inflated tree. A layout returned by an overridden bindLayout
        // must therefore contain rl_base_activity_rootview, base_header, adv and fragment_content.
        operationView = new ActivityRelativeLayout(getBaseContext());
        rootLayout = view.findViewById(R.id.rl_base_activity_rootview);
        headerView = view.findViewById(R.id.base_header);
        adv = view.findViewById(R.id.adv);//广告
        if (hasHeader()) {
            headerView.setVisibleLine(true);
            headerView.setBackIcon(R.drawable.base_titlebar_back);
            // Replaces the true set two lines above, so only isShowHeaderLine decides whether the
            // divider shows.
            headerView.setVisibleLine(isShowHeaderLine());
            // Default back button closes the screen; a later setBackListener call replaces it.
            setBackListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            //初始化异步加载状态具体盒子

            RelativeLayout.LayoutParams rootParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // With a header, the overlay sits below it so the header stays visible in loading,
            // blank and error states. Without one, the overlay is added with default params.
            rootParams.addRule(RelativeLayout.BELOW, R.id.base_header);
            rootLayout.addView(operationView, rootParams);
            if (isHeaderPrimaryColor()) {
                headerView.getHeaderContainer().setBackgroundColor(ContextCompat.getColor(getAndroidContext(), R.color.colorPrimary));
            }
        } else {
            headerView.setVisibility(View.GONE);
            rootLayout.addView(operationView);
        }
        // 内容区域
        fragmentContent = rootLayout.findViewById(R.id.fragment_content);
        // View.inflate with a parent attaches the content to it and returns that same parent, so
        // fragmentContent still refers to the fragment_content container.
        fragmentContent = (ViewGroup) View.inflate(this, contentLayout(), fragmentContent);

        // rootLayout becomes the content view and is also where showLoading attaches its overlay.
        return rootLayout;
    }

    /**
     * 初始化StatusBar颜色
     */
    protected void initImmersionBar() {
        // With immersion enabled the status bar gets the primary color; otherwise ImmerionUtils is
        // still called, with white.
        if (isImmersionBarEnabled()) {
            setStatusBarColor(R.color.colorPrimary, true);
        } else {
            ImmerionUtils.immerion(this, R.color.color_FFFFFF, true);
        }
    }


    protected void setStatusBarColor(@ColorRes int color, boolean isCustomerDrawable) {
        // Does nothing when isImmersionBarEnabled returns false, so screens that disable it cannot
        // recolor the status bar here.
        if (isImmersionBarEnabled()) {
            ImmerionUtils.immerion(this, color, isCustomerDrawable);
        }
    }


    @Override
    public void onClick(View v) {
        // Throttled clicks are dropped, not queued; only accepted ones reach widgetClick.
        if (!isFastClick()) {
            widgetClick(v);
        }

    }

    /**
     * 加载中是否允许返回
     *
     * @return
     */
    protected boolean canBackOnLoading() {
        // Returning false blocks back presses while the overlay is showing and routes taps on the
        // overlay to onClick. The tap routing is set only when the overlay is first inflated.
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    protected boolean isMainPage() {
        return false;
    }

    /**
     * 控制统一header 显示
     *
     * @return
     */
    @Override
    public boolean hasHeader() {
        return true;
    }

    protected boolean isImmersionBarEnabled() {
        return true;
    }

    /**
     * 显示Loading
     *
     * @param show
     */
    @Override
    public void showLoading(boolean show) {
        // Skipped while finishing: nothing is added or removed, and the counter is left unchanged.
        if (isFinishing()) {
            return;
        }
        if (show) {
            // The overlay is inflated once and reused for every later showLoading(true).
            if (loadingView == null) {
                loadingView = LayoutInflater.from(this).inflate(R.layout.base_loading_layout, null);
                if (!canBackOnLoading()) {
                    loadingView.setOnClickListener(this);
                }
            }
            // Only the first pending request attaches the overlay. Example: two show(true) calls
            // give a count of 2. One show(false) leaves 1 and keeps the overlay until the second.
            if (loadingCount == 0) {
                // Added last and at full size, the overlay covers earlier children.
                rootLayout.addView(loadingView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                onLoadingViewAdded(loadingView);
            }
            loadingCount++;
        } else {
            loadingCount--;
            if (loadingCount <= 0) {
                if (loadingView != null) {
                    rootLayout.removeView(loadingView);
                    onLoadingViewRemoved(loadingView);
                }
                // Extra hide calls would drive the count below zero; clamping it back lets the
                // next show(true) attach the overlay again.
                loadingCount = 0;
            }
        }
    }

    public boolean isShowLoading() {
        return loadingCount > 0;
    }

    public boolean isShowError(){
        // Returns false until generateContentView has created the overlay, and also whenever the
        // error view is missing or not VISIBLE.
        return operationView != null && operationView.getErrorView() != null && operationView.getErrorView().getVisibility() == View.VISIBLE;
    }

    protected void onLoadingViewRemoved(View loadingView) {
        // Stops the spinner so the detached overlay keeps no running animation.
        View animationView = loadingView.findViewById(R.id.animation_view);
        if (animationView != null) {
            animationView.clearAnimation();
        }
    }
    protected void onLoadingViewAdded(View loadingView) {
        View animationView = loadingView.findViewById(R.id.animation_view);
        if (animationView != null) {
            // A new rotation is loaded each time the overlay is attached; the linear interpolator
            // keeps the spin speed constant.
            final Animation rotate = AnimationUtils.loadAnimation(this, R.anim.bizbase_rotate_anim_loading);
            final LinearInterpolator interpolator = new LinearInterpolator();
            rotate.setInterpolator(interpolator);
            animationView.setAnimation(rotate);
            animationView.startAnimation(rotate);
        }
    }

    public void toast(String msg, boolean... isLongDuration) {
    }

    public void toast(@StringRes int msgResId, boolean... isLongDuration) {

    }

    /**
     * 隐藏Fragment
     */
    public void closeFragment(String tag) {
        // Returns early while finishing. Exceptions from the fragment manager are caught and
        // ignored, so callers never see a failure from this method.
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            if (isFinishing() || fragmentManager == null) {
                return;
            }
            // POP_BACK_STACK_INCLUSIVE also pops the entry named by tag. If no back-stack entry
            // matches, the fragment is removed by tag instead.
            boolean isPop = fragmentManager.popBackStackImmediate(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            if (!isPop) {
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Fragment fragment = fragmentManager.findFragmentByTag(tag);
                if (fragment != null) {
                    // commitAllowingStateLoss lets the removal go through even after the state has
                    // been saved, but the removal may then be lost if the activity is recreated.
                    fragmentTransaction.remove(fragment).commitAllowingStateLoss();
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void showEmptyFragment(String msg) {
        Bundle bundle = new Bundle();
        bundle.putString("msg", msg);
        bundle.putString("tag", EMPTY_FRAGMENT_TAG);
    }

    @Override
    public void showEmptyFragment(String msg, int resourcesId) {
        Bundle bundle = new Bundle();
        bundle.putString("msg", msg);
        bundle.putInt("resId", resourcesId);
        bundle.putString("tag", EMPTY_FRAGMENT_TAG);
    }

    @Override
    public void hideInputMethod() {
    }

    public void showInputMethod() {
    }

    @Override
    public void showNetworkError() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isImmersionBarEnabled()) {
            ImmerionUtils.destroy(this);
        }
    }

    protected boolean enabledHardwareAccelerated() {
        return true;
    }

    protected void showToast(Context context, String text) {
    }

    @Override
    public Context getAndroidContext() {
        return this;
    }

    @Override
    public void initTitleMore() {
    }

    @Override
    public void removeAllMoreItem() {
    }

    @Override
    public void widgetClick(View view) {
    }

    /**
     * Read only while generateContentView builds the header.
     */
    protected boolean isHeaderPrimaryColor() {
        return true;
    }

    /**
     * 设置自定义回退按钮icon实现方式
     * 需要在setContentView之后设置，HeaderView-null
     *
     * @param resource
     */
    protected void setHeaderViewBack(int resource) {
        // These header helpers do nothing when hasHeader is false; in that case the header view
        // exists but is GONE.
        if (hasHeader()) {
            headerView.setBackIcon(resource);
        }
    }

    public HeaderView getHeaderView() {
        return headerView;
    }

    /**
     * 自定义标题栏左侧视图
     *
     * @param resource
     */
    protected void setCustomLeftView(int resource) {
        if (hasHeader()) {
            headerView.setCustomLeftView(resource);
        }
    }

    /**
     * 自定义标题栏左侧视图
     *
     * @param view
     */
    protected void setCustomLeftView(View view) {
        if (hasHeader()) {
            headerView.setCustomLeftView(view);
        }
    }

    /**
     * 自定义标题内容
     *
     * @param resource
     */
    protected void setCustomTitleContent(int resource) {
        if (hasHeader()) {
            headerView.setCustomTitleContent(resource);
        }
    }

    protected void setCustomTitleContent(View view) {
        if (hasHeader()) {
            headerView.setCustomTitleContent(view);
        }
    }

    /**
     * 自定义整个标题栏
     *
     * @param resource
     */
    protected void setCustomHeaderView(int resource) {
        if (hasHeader()) {
            headerView.setCustomHeaderView(resource);
        }
    }

    protected void setCustomHeaderView(View view) {
        if (hasHeader()) {
            headerView.setCustomHeaderView(view);
        }
    }

    /**
     * 显示页面最右侧图标
     *
     * @param resource
     */
    protected void setHeaderViewRightIcon(int resource) {
        if (hasHeader()) {
            headerView.setActionIcon(resource);
        }
    }


    /**
     * 显示自定义页面最右侧视图
     *
     * @param view
     */
    protected void setCustomRightView(View view) {
        if (hasHeader()) {
            headerView.setActionCustomView(view);
        }
    }

    protected void setCustomRightView(int resource) {
        if (hasHeader()) {
            headerView.setActionCustomView(resource);
        }
    }


    protected void setHeaderViewRightClickListener(View.OnClickListener listener) {
        if (hasHeader()) {
            headerView.setActionListener(listener);
        }
    }

    /**
     * 是否显示标题栏分割线
     *
     * @return
     */
    protected boolean isShowHeaderLine() {
        return true;
    }


    /**
     * 空页面
     *
     * @param tips
     */
    public void gotoBlank(CharSequence tips, int... resourcesId) {
        // The goto methods use operationView directly, so they can be called only after onCreate
        // has built the frame.
        operationView.gotoBlank(tips, resourcesId);
    }

    /**
     * 网络错误和其他异常(包含加载异常，及一般的业务异常)
     *
     * @param retry
     */
    public void gotoError(int msgResId, boolean retry) {
        // The overloads without an icon argument pass base_titlebar_back as the error icon.
        operationView.gotoError(msgResId, retry, R.drawable.base_titlebar_back);
    }

    public void gotoError(String msg, boolean retry) {
        operationView.gotoError(msg, retry, R.drawable.base_titlebar_back);
    }

    /**
     * 网络错误和其他异常(包含加载异常，及一般的业务异常)
     *
     * @param retry
     */
    public void gotoError(String msg, boolean retry, int resourcesId) {
        operationView.gotoError(msg, retry, resourcesId);
    }


    /**
     * 返回错误页面
     */
    public void gotoError() {
        operationView.gotoError();
    }

    /**
     * 页面加载中
     */
    public void gotoLoading() {
        operationView.gotoLoading();
    }

    /**
     * 页面加载完成,显示结果页或内容页
     */
    public void gotoSuccessful() {
        operationView.gotoSuccessful();
    }

    public void setOnLoadingClickListener(View.OnClickListener listener) {
        operationView.setOnLoadingClickListener(listener);
    }

    /**
     * 屏蔽LoadingView的返回
     */
    @Override
    public void onBackPressed() {
        // Back is ignored only when canBackOnLoading is false and the overlay is showing; in every
        // other case the default back handling runs.
        if (canBackOnLoading() || !isShowLoading()) {
            super.onBackPressed();
        }
    }

    /**
     * 左边按钮点击监听
     */
    @Override
    public void setBackListener(View.OnClickListener listener) {
        // headerView is looked up in generateContentView, so this method and both setTitle
        // overloads work only after onCreate. With no header they still act on the hidden view.
        headerView.setBackListener(listener);
    }

    // 设置普通标题
    @Override
    public void setTitle(CharSequence title) {
        headerView.setTitle(title);
    }

    @Override
    public void setTitle(int resourcesId) {
        headerView.setTitle(resourcesId);
    }

    /**
     * 初始化界面响应事件
     */
    protected void onBindListener() {
    }

    /**
     * 加载数据
     */
    protected void onApplyData() {
    }


    @Override
    protected void onResume() {
        super.onResume();
        showCurActivity();
    }

    private void showCurActivity() {
        ComponentName cn = getComponentName();
        String className = cn.getClassName();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The default -1 equals View.NO_ID, so no fragment container is named.
     */
    protected int getFragmentContainerId(){
        return -1;
    }

}
