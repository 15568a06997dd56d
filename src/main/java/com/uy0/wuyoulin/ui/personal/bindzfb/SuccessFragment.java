package com.uy0.wuyoulin.ui.personal.bindzfb;

import com.uy0.wuyoulin.ui.cashwithdraw.SuccessDialogFragment;

/**
 * Tells the user that the Alipay account is bound.
 */
public class SuccessFragment extends SuccessDialogFragment {

    public SuccessFragment() {
        withMessage(this, "支付宝账号绑定成功");
    }
}
