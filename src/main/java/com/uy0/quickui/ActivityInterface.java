package com.uy0.quickui;

import android.content.Context;
import android.view.View;

import androidx.annotation.DrawableRes;

/**
 * Implemented by QuickBaseActivity, whose onCreate calls initParams, generateContentView,
 * initView, then doBusiness in that order. initView receives the inflated layout view, not a
 * Bundle.
 */
public interface ActivityInterface extends BaseContext {

    /**
     * 获取内容显示面板布局ID
     *
     * @return
     */
    int contentLayout();

    /**
     * 设置返回按钮点击监听
     *
     * @param listener
     */
    void setBackListener(View.OnClickListener listener);

    /**
     * 设置标题
     *
     * @param title
     */
    void setTitle(CharSequence title);

    /**
     * Takes a string resource ID, unlike the CharSequence overload above.
     */
    void setTitle(int resourcesId);

    /**
     * 隐藏输入法
     */
    void hideInputMethod();

    void showInputMethod();

    void showNetworkError();

    /**
     * 是否显示标题栏
     *
     * @return
     */
    boolean hasHeader();

    /**
     * 初始化初始化参数
     */
    void initParams();

    /**
     * 初始视图
     *
     * @param savedInstanceState
     */
    void initView(View contentView);

    /**
     * 初始化业务
     *
     * @param mContext
     */
    void doBusiness(Context mContext);

    /**
     * 点击事件
     *
     * @param view
     */
    void widgetClick(View view);

    /**
     * 生成内容视图
     *
     * @param view
     * @return
     */
    View generateContentView(View view);
    /**
     * 显示空面板
     * @param message 提示消息
     */
    void showEmptyFragment(String message);

    /**
     * 显示空面板，附带图标
     * @param message 提示消息
     * @param resourcesId 图标资源ID
     */
    void showEmptyFragment(String message,@DrawableRes int resourcesId);
    /**
     * 关闭Fragment
     * @param tag
     */
    void closeFragment(String tag);
    /**
     * 初始化标题菜单
     */
    void initTitleMore();

    void removeAllMoreItem();
}
