package com.uy0.wuyoulin.ui.personal.bindzfb;

import com.uy0.wuyoulin.ui.cashwithdraw.SuccessDialogFragment;

/**
 * Tells the user that the Alipay account could not be bound.
 */
public class FailedFragment extends SuccessDialogFragment {

    public FailedFragment() {
        withMessage(this, "支付宝账号绑定失败，请稍后再试");
    }
}
