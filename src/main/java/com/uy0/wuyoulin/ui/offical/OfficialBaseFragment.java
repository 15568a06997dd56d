/*
 * Shared list screen for official notices. It inflates a recycler view that allows load-more only,
 * creates the view model and adapter when the activity is created, and opens the detail screen for
 * a tapped row. Subclasses implement dataChange to pick the notice type, request page 1 and
 * observe their list. onResume resets the page counter and calls dataChange, and load-more asks
 * for the next page of the same type.
 */
package com.uy0.wuyoulin.ui.offical;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.uy0.wuyoulin.R;
import com.uy0.wuyoulin.bean.OfficialBean;

public abstract class OfficialBaseFragment extends Fragment {
    protected OfficialViewModel mViewModel;
    protected RecyclerView mRecyclerView;
    private Adapter mAdapter;
    /**
     * Set by the subclass in dataChange and read by the load-more handler.
     */
    int type;
    /**
     * Holds the page last requested; it is reset to 1 on each resume.
     */
    int pageIndex = 1;
    protected View emptyView;

    public static OfficialPublishFragment newInstance() {
        return new OfficialPublishFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.common_recyclerview, container, false);
        mRecyclerView = view.findViewById(R.id.recyclerview);
        emptyView = view.findViewById(R.id.cl_empty_layout);
        SmartRefreshLayout refreshLayout = view.findViewById(R.id.refreshLayout);
        // Pull-to-refresh is off, so fresh data comes from onResume instead.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The pre-increment means the first load-more after a resume asks for page 2.
                mViewModel.getNotice(type, ++pageIndex);
                // Closes the load-more indicator after a 1000 ms delay rather than waiting for the
                // response.
                refreshLayout.finishLoadMore(1000);
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        pageIndex = 1;
        // onActivityCreated runs before onResume, so mViewModel and mAdapter are already set by
        // the time subclasses use them here.
        dataChange(mAdapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mViewModel = ViewModelProviders.of(this).get(OfficialViewModel.class);
        mAdapter = new Adapter();

        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The click comes from the row container registered in Adapter; the notice's id is
                // all the detail screen needs.
                OfficialBean officialBean = (OfficialBean) adapter.getData().get(position);
                OfficialDetailActivity.lunch(view.getContext(), officialBean.getId());
            }
        });
    }

    protected abstract void dataChange(Adapter adapter);
}
