/*
 * Screen for binding a payment account, reusing BindWxViewModel with type 2 so that the alipay
 * value is sent. A click on btnBindZfb triggers the request. The resulting bindSuccess event
 * either shows a success dialog and locks the form, or shows a failure dialog.
 */
package com.uy0.wuyoulin.ui.personal.bindzfb;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.uy0.wuyoulin.databinding.BindZfbFragmentBinding;
import com.uy0.wuyoulin.ui.personal.bindwx.BindWxViewModel;

public class BindZfbFragment extends Fragment {

    private BindWxViewModel mViewModel;
    private BindZfbFragmentBinding mBinding;

    public static BindZfbFragment newInstance() {
        return new BindZfbFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        mBinding = BindZfbFragmentBinding.inflate(inflater, container, false);

        // The listener reads mViewModel at click time, not when it is set, so the assignment in
        // onActivityCreated is already in place when a click arrives.
        mBinding.btnBindZfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mViewModel.setAuthentication(2);
            }
        });

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A separate instance scoped to this fragment; its inputs and events are not shared with
        // BindWxFragment.
        mViewModel = ViewModelProviders.of(this).get(BindWxViewModel.class);
        mViewModel.getBindSuccess().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

                // The view model posts only true or false here, so unboxing does not meet null.
                if (aBoolean) {
                    SuccessFragment fragment = new SuccessFragment();
                    fragment.show(getFragmentManager(), "");

                    // Disabling the account field and the button after success stops a second bind
                    // from being submitted on this screen.
                    mBinding.alipayAccount.setEnabled(false);
                    mBinding.btnBindZfb.setEnabled(false);
                } else {
                    FailedFragment failedFragment = new FailedFragment();
                    failedFragment.show(getFragmentManager(), "");
                }
            }
        });
        mBinding.setViewModel(mViewModel);
    }
}
