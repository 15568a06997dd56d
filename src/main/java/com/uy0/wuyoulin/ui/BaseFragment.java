/*
 * Configures ImmersionBar for a transparent status bar with dark text whenever the
 * ImmersionFragment base calls initImmersionBar.
 */
package com.uy0.wuyoulin.ui;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.ImmersionFragment;

public class BaseFragment extends ImmersionFragment {

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true).init();
    }

}
