/*
 * Shows one page-by-page task list bound to a fragment-scoped TaskViewModel, and leaves the first
 * load to the subclass's doBusiness. Android calls onCreateView, onViewCreated, onActivityCreated
 * and then onResume, so the adapter and view model both exist before onResume posts
 * doBusiness(null) 200 ms later. Paging runs only through load-more. Each load-more reads the last
 * page from the view model, so it follows whatever request came last. Item taps come back from the
 * view model as startActivity events, and each one opens TaskDetailActivity.
 */
package com.uy0.wuyoulin.ui.tasks;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.uy0.wuyoulin.R;
import com.uy0.wuyoulin.adapters.DivItemDecoration;
import com.uy0.wuyoulin.bean.TaskItemBean;
import com.uy0.wuyoulin.databinding.TaskHandleLayoutBinding;

public abstract class TaskListFragment extends Fragment implements IBusiness {
    protected TaskHandleLayoutBinding binding;
    protected TaskViewModel mViewModel;
    private RecyclerView mRecyclerView;
    int pageIndex = 1;
    private Handler mHandler=new Handler();

    OutRecyclerViewAdapter adapter;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.task_handle_layout, container, false);
        mRecyclerView = binding.recyclerview;
        // Pull-to-refresh is turned off, so only the load-more footer at the bottom can start a
        // request.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the page after the one the list asked for last, so after onResume or an
                // urge's reload it is page 2. The footer is closed after 1000 ms whether or not the
                // response has arrived.
                pageIndex = mViewModel.getListPage();
                mViewModel.requestTasks(mViewModel.getListType(), ++pageIndex);
                binding.refreshLayout.finishLoadMore(1000);
            }

        });
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setStackFromEnd(false);
        mRecyclerView.setLayoutManager(llm);
        // Switches the anchor by scroll position. When the list cannot scroll further down,
        // stackFromEnd becomes true and the layout fills from the bottom. When it cannot scroll
        // further up, stackFromEnd becomes false and the layout fills from the top.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!recyclerView.canScrollVertically(1)) {
                    ((LinearLayoutManager)recyclerView.getLayoutManager()).setStackFromEnd(true);
                }
                if (!recyclerView.canScrollVertically(-1)) {
                    ((LinearLayoutManager)recyclerView.getLayoutManager()).setStackFromEnd(false);
                }
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The instance is scoped to this fragment; load-more asks for its own list's type.
        mViewModel = ViewModelProviders.of(this).get(TaskViewModel.class);
        binding.setViewModel(mViewModel);
        mRecyclerView.addItemDecoration(new DivItemDecoration(getContext(), DivItemDecoration.VERTICAL));
        int padding = getResources().getDimensionPixelSize(R.dimen.dd_dimen_30px);
        mRecyclerView.setPadding(padding, 0, padding, 0);
        // Observed with the view's lifecycle owner, so a recreated view attaches a fresh observer.
        // Each posted bean opens the detail screen with its id and mid.
        mViewModel.startActivity.observe(getViewLifecycleOwner(), new Observer<TaskItemBean>() {
            @Override
            public void onChanged(TaskItemBean taskItemBean) {
                TaskDetailActivity.lunch(getActivity(),taskItemBean.getId(),taskItemBean.getMid());
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new OutRecyclerViewAdapter();
        binding.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // stopTime runs before every reload here and again in onDestroy.
        adapter.stopTime();
        // Load-more overwrites this from getListPage before it uses it, so the reset has no effect
        // on which page is asked for next.
        pageIndex = 1;
        // The plain Handler uses the looper of the thread that creates the fragment, and this
        // runnable is not removed when the fragment pauses.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                doBusiness(null);
            }
        },200);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        adapter.stopTime();
    }
}
