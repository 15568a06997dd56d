package com.uy0.wuyoulin.ui.cashwithdraw;

/**
 * Tells the user why a withdrawal failed.
 */
public class FailedDialogFragment extends SuccessDialogFragment {

    public static FailedDialogFragment newInstance(String errorMsg) {
        return withMessage(new FailedDialogFragment(), "提现失败：" + errorMsg);
    }
}
