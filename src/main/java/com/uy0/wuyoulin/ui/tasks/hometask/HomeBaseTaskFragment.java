/*
 * Shows one task list that loads page by page in a BaseListFragment. The task type is read from
 * the arguments and the status is set by a subclass. Each resume resets to page 1, stops the row
 * countdowns and reloads through doBusiness 200 ms later. Scrolling to the end asks the view model
 * for the page after the one it loaded last. A tapped row arrives through the view model's
 * startActivity event and opens the task detail screen for that row's id and mid.
 */
package com.uy0.wuyoulin.ui.tasks.hometask;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.uy0.wuyoulin.R;
import com.uy0.wuyoulin.adapters.DivItemDecoration;
import com.uy0.wuyoulin.bean.HomeTaskBean;
import com.uy0.wuyoulin.ui.BaseListFragment;
import com.uy0.wuyoulin.ui.tasks.IBusiness;
import com.uy0.wuyoulin.ui.tasks.TaskDetailActivity;
import com.uy0.wuyoulin.ui.tasks.TaskViewModel;

public abstract class HomeBaseTaskFragment extends BaseListFragment implements IBusiness {
    // The type is kept in the arguments too, so a fragment the fragment manager restores has it.
    static final String TASK_TYPE = "task_type";
    protected HomeTaskViewModel mViewModel;
    protected int mTaskType;
    /**
     * Status sent with each request; the list subclass sets 0 and the check subclass sets 1.
     */
    protected int status;
    int pageIndex = 1;
    private Handler mHandler = new Handler();
    TaskBindingRecyclerViewAdapter adapter;

    @Override
    public void doBusiness(BaseQuickAdapter adapter) {
        // Loads pageIndex, which onResume has just reset to 1, and also stores the type through
        // TaskViewModel's static setter.
        mViewModel.getHomeTask(mTaskType, status, pageIndex);
        TaskViewModel.setTaskType(mTaskType);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Replaces the constructor's value with the argument, which also holds after the fragment
        // is restored.
        mTaskType = requireArguments().getInt(TASK_TYPE);
        // Scoped to this fragment, so each tab keeps its own view model and list.
        mViewModel = ViewModelProviders.of(this).get(HomeTaskViewModel.class);
        binding.setViewModel(mViewModel);
        mRecyclerView.addItemDecoration(new DivItemDecoration(getContext(), DivItemDecoration.VERTICAL));
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.dd_dimen_30px);
        mRecyclerView.setPadding(dimensionPixelSize, 0, dimensionPixelSize, 0);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Pre-increment so the page after the one asked for last is requested; after the
                // first load or an urge's reload, pageIndex goes from 1 to 2.
                pageIndex = mViewModel.getPage();
                mViewModel.getHomeTask(mTaskType, status, ++pageIndex);
                binding.refreshLayout.finishLoadMore(1000);
            }
        });
        // Pull-to-refresh is off; the list reloads from page 1 on resume instead.
        binding.refreshLayout.setEnableRefresh(false);

        mViewModel.startActivity.observe(getViewLifecycleOwner(), new Observer<HomeTaskBean>() {
            @Override
            public void onChanged(HomeTaskBean homeTaskBean) {
                TaskDetailActivity.lunch(getActivity(), homeTaskBean.getId(), homeTaskBean.getMid());
            }


        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new TaskBindingRecyclerViewAdapter();
        binding.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        pageIndex = 1;
        adapter.stopTime();
        // The reload is posted 200 ms later rather than run at once; doBusiness does not use its
        // adapter argument, so null is passed.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                doBusiness(null);
            }
        }, 200);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        adapter.stopTime();
    }
}
