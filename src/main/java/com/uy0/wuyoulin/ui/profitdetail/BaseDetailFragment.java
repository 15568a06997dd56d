/*
 * Shows one paged list of income records in a RecyclerView, with subclasses choosing which list.
 * onCreateView builds the view, turns off pull-to-refresh and wires load-more. onActivityCreated
 * then fetches this fragment's own ProfitDetailViewModel and passes the adapter to dataChanged,
 * where a subclass requests the first page and observes its LiveData. Scrolling to the end raises
 * pageIndex and asks the same view model for the next page of the type it last requested.
 */
package com.uy0.wuyoulin.ui.profitdetail;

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
import com.uy0.wuyoulin.adapters.DivItemDecoration;
import com.uy0.wuyoulin.adapters.IncomeDetailAdapter;

public abstract class BaseDetailFragment extends Fragment {

    /**
     * Page number of the last request; it starts at 1 and only grows, so the first load and each
     * load-more ask for consecutive pages.
     */
    protected int pageIndex = 1;
    protected ProfitDetailViewModel mViewModel;
    protected View emptyView;
    private IncomeDetailAdapter mAdapter;
    private RecyclerView mRecyclerView;

    /**
     * Returns a cash list fragment whichever subclass this is called through.
     */
    public static CashDetailFragment newInstance() {
        return new CashDetailFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.profit_fragment, container, false);
        SmartRefreshLayout refreshLayout = inflate.findViewById(R.id.refreshLayout);
        // Only load-more at the bottom is offered, so the list is never reloaded from page 1 here.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the next page for this list's own type. The
                // footer is closed after 1000 ms whether or not the reply has arrived.
                pageIndex++;
                mViewModel.getBalanceLog(mViewModel.getListType(), pageIndex);
                refreshLayout.finishLoadMore(1000);
            }
        });
        mRecyclerView = inflate.findViewById(R.id.recyclerview);
        emptyView = inflate.findViewById(R.id.cl_empty_layout);
        mAdapter = new IncomeDetailAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new DivItemDecoration(getContext(), DivItemDecoration.VERTICAL));
        return inflate;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This is set here, after onCreateView has built the adapter, and it must be set before
        // dataChanged runs. Scoping it with of(this) gives each list fragment its own instance and
        // its own listType.
        mViewModel = ViewModelProviders.of(this).get(ProfitDetailViewModel.class);
        dataChanged(mAdapter);
    }


    public abstract void dataChanged(BaseQuickAdapter adapter);
}
