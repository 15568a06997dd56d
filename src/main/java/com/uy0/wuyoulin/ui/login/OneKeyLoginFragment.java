/*
 * Inflates the one-key login layout through data binding and gives the binding one click listener;
 * a tap opens the home screen and closes the activity that hosts this fragment.
 */
package com.uy0.wuyoulin.ui.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.uy0.wuyoulin.databinding.OneKeyLoginFragmentBinding;
import com.uy0.wuyoulin.ui.BaseFragment;
import com.uy0.wuyoulin.ui.home.HomeActivity;

public class OneKeyLoginFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        OneKeyLoginFragmentBinding binding = OneKeyLoginFragmentBinding.inflate(inflater, container, false);
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Home is started first and the host activity is finished afterwards, so pressing
                // back from home does not lead back to this login screen.
                HomeActivity.launch(v.getContext());
                getActivity().finish();
            }
        });
        return binding.getRoot();
    }
}
