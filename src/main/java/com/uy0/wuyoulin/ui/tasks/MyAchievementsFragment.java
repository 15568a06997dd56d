/*
 * Hosts the achievements list. onCreateView inflates the view through data binding. Once the
 * activity exists, the fragment fetches its view model, binds it to the layout and gives the list
 * a binding adapter. getAchievement then starts the load, and the results fill the view model's
 * observable items.
 */
package com.uy0.wuyoulin.ui.tasks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.uy0.wuyoulin.bean.AchievementEntity;
import com.uy0.wuyoulin.databinding.MyAchievementsFragmentBinding;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class MyAchievementsFragment extends Fragment {

    private MyAchievementsViewModel mViewModel;
    private MyAchievementsFragmentBinding binding;

    public static MyAchievementsFragment newInstance() {
        return new MyAchievementsFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = MyAchievementsFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ViewModelProviders.of(this) scopes the view model to this fragment, so it survives
        // configuration changes, while getAchievement still runs again after each recreation.
        mViewModel = ViewModelProviders.of(this).get(MyAchievementsViewModel.class);
        binding.setViewModel(mViewModel);
        binding.rvAchievement.setAdapter(new BindingRecyclerViewAdapter<AchievementEntity>());
        mViewModel.getAchievement();
    }

}
