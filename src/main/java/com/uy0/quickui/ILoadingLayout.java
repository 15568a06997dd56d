package com.uy0.quickui;

/**
 *
 * Description: 状态转变接口
 * <br>
 */
public interface ILoadingLayout {

    /**
     * 跳转到加载中状态
     */
    void gotoLoading();

    /**
     * 跳转到加载中状态
     */
    void gotoLoading(String tips);

    /**
     * 空面板
     * @param tips
     */
    void gotoBlank(CharSequence tips, int... resourcesId);

    /**
     * 网络异常及其他异常
     */
    void gotoError();

    /**
     * 成功状态(加载完毕)
     */
    void gotoSuccessful();

    /**
     * 跳转加载中状态
     * @param isNeedMask 是否需要底层透明蒙版
     * @param tips 加载提示文案
     */
    void gotoLoading(boolean isNeedMask, String tips);

    /**
     * ErrorView's retry label calls this, so it is the hook for starting a load again.
     */
    void onApplyLoadingData();

}
