/*
 * Form fragment for the identity check. It binds IdentifyViewModel to the layout and closes the
 * host activity once the view model reports, through its finish event, that the server accepted
 * the identity.
 */
package com.uy0.wuyoulin.ui.personal.identify;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.uy0.wuyoulin.databinding.IdentifyFragmentBinding;

public class IdentifyFragment extends Fragment {

    private IdentifyViewModel mViewModel;
    private IdentifyFragmentBinding binding;

    public static IdentifyFragment newInstance() {
        return new IdentifyFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = IdentifyFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so the form values survive rotation.
        mViewModel = ViewModelProviders.of(this).get(IdentifyViewModel.class);
        binding.setViewModel(mViewModel);
        // finish is fired by call() in actualSave with no payload; the Void argument is always
        // null and is ignored.
        mViewModel.finish.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                getActivity().finish();
            }
        });
    }

}
