/*
 * Shows a single message with a confirm button that closes the dialog. The message travels in the
 * fragment's argument bundle, so it is still there when the dialog is rebuilt after recreation.
 * Subclasses supply their own text through withMessage.
 */
package com.uy0.wuyoulin.ui.cashwithdraw;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.uy0.wuyoulin.R;

/**
 * Tells the user that a withdrawal was applied for. The other result dialogs are this dialog with
 * their own message.
 */
public class SuccessDialogFragment extends DialogFragment {

    private static final String MESSAGE = "message";

    public static SuccessDialogFragment newInstance() {
        return withMessage(new SuccessDialogFragment(), "提现申请成功，请耐心等待审核");
    }

    /**
     * Being generic lets a subclass factory pass in its own instance and get that same type back.
     */
    protected static <T extends SuccessDialogFragment> T withMessage(T fragment, String message) {
        Bundle args = new Bundle();
        args.putString(MESSAGE, message);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_tips, container, false);
        TextView tip = view.findViewById(R.id.tv_tip);
        // requireArguments throws if the fragment was created without going through withMessage.
        tip.setText(requireArguments().getString(MESSAGE));
        // Dismissing while allowing state loss lets the button close the dialog even after the
        // host has saved its state.
        view.findViewById(R.id.tv_confrim).setOnClickListener(v -> dismissAllowingStateLoss());
        return view;
    }
}
