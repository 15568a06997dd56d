/*
 * Shows the paged withdrawal log in a list that supports load-more only. The fragment keeps the
 * page number and asks WithdrawDetailViewModel for page 1 on every resume and for the next page on
 * each load-more. The view model answers with its whole accumulated list through
 * getWithdrawDetail, and the adapter replaces its data wholesale. Each row shows title, time and
 * amount plus a status area that depends on the review state, and the urge button calls
 * updateUrgeStatus, after which the view model reloads page 1.
 */
package com.uy0.wuyoulin.ui.cashwithdraw.whitdrawdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.uy0.wuyoulin.R;
import com.uy0.wuyoulin.bean.WithdrawDetailBean;
import com.uy0.wuyoulin.databinding.ProfitCheckFragmentBinding;
import com.uy0.wuyoulin.utilities.CashFormat;
import com.uy0.wuyoulin.utilities.RestTimeUtils;

import java.util.List;

public class WithdrawDetailFragment extends Fragment {

    private WithdrawDetailViewModel mViewModel;

    public static WithdrawDetailFragment newInstance() {
        return new WithdrawDetailFragment();
    }

    private ProfitCheckFragmentBinding mBinding;

    protected RecyclerView mRecyclerView;
    protected View emptyView;
    private WithdrawDetailAdapter mAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        final View root = inflater.inflate(R.layout.common_recyclerview, container, false);
        final SmartRefreshLayout refreshLayout = root.findViewById(R.id.refreshLayout);
        // Pull-to-refresh is off; reloading from page 1 happens in onResume instead.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced even when the view model already knows there is no more
                // data; it then ignores the response, so only this counter grows.
                pageIndex++;
                mViewModel.getWithdrawLog(pageIndex);
                // Closes the load-more footer after a fixed 1000 ms delay, not when the response
                // arrives.
                refreshLayout.finishLoadMore(1000);
            }
        });
        mRecyclerView = root.findViewById(R.id.recyclerview);
        emptyView = root.findViewById(R.id.cl_empty_layout);

        return root;
    }


    /**
     * Page number shared by onResume and the load-more listener; it starts at 1.
     */
    int pageIndex = 1;

    @Override
    public void onResume() {
        super.onResume();
        // Returning to the screen restarts at page 1, which makes the view model clear its list
        // before adding rows.
        pageIndex = 1;
        mViewModel.getWithdrawLog(pageIndex);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to this fragment, so the accumulated list survives
        // configuration changes.
        mViewModel = ViewModelProviders.of(this).get(WithdrawDetailViewModel.class);
        mViewModel.getWithdrawDetail().observe(this, new Observer<List<WithdrawDetailBean>>() {
            @Override
            public void onChanged(List<WithdrawDetailBean> withdrawDetailBeans) {
                // The empty view is hidden only when rows arrive; an empty list leaves its
                // visibility as it was.
                mAdapter.setNewData(withdrawDetailBeans);
                if (!withdrawDetailBeans.isEmpty()){
                    emptyView.setVisibility(View.GONE);
                }
            }
        });
        // The adapter is created after the observer is registered, which works because the first
        // request is sent from onResume, and that runs later.
        mAdapter = new WithdrawDetailAdapter();
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Binds one WithdrawDetailBean per row. mBtn and leftTime are overwritten on each bind, so
     * they hold only the most recently bound row's values.
     */
    private final class WithdrawDetailAdapter extends BaseQuickAdapter<WithdrawDetailBean, BaseViewHolder> {

        private TextView mBtn;
        private long leftTime;

        public WithdrawDetailAdapter() {
            super(R.layout.withdraw_detail_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, final WithdrawDetailBean item) {
            // createtime is in seconds and is scaled to milliseconds for formatting; for example
            // 1000 seconds becomes 1000000 ms.
            helper.setText(R.id.tv_withdraw_title, item.getDes())
                    .setText(R.id.tv_withdraw_time, TimeUtils.millis2String(item.getCreatetime() * 1000L))
                    .setText(R.id.tv_withdraw_cash, getResources().getString(R.string.withdrawa_cash, CashFormat.formatRmb(item.getNum())));
            boolean canUrge = item.getUrge_status() == 1;//是否可以催一下
            // Status 1 is shown as success, 0 as under review, and any other value as failed.
            boolean success = item.getStatus() == 1;
            boolean underReview = item.getStatus() == 0;
            TextView tvSuccess = helper.getView(R.id.tv_withdraw_success);
            TextView tvStatus = helper.getView(R.id.tv_withdraw_status);
            mBtn = helper.getView(R.id.tv_withdraw_btn);
            if (underReview) {//正在审核中
                mBtn.setVisibility(View.VISIBLE);
                tvStatus.setVisibility(View.VISIBLE);
                tvSuccess.setVisibility(View.GONE);
                mBtn.setEnabled(false);
                // Seconds left until audittime; for example, an audittime 600 seconds after now
                // gives 600, so a countdown runs on the still-disabled button, while zero or less
                // lets the urge state decide the button.
                leftTime = item.getAudittime() - System.currentTimeMillis() / 1000;
                if (leftTime > 0) {
                    RestTimeUtils restTimeUtils = new RestTimeUtils(getContext(), item.getAudittime(), mBtn, R.string.withdrawa_rest_time);
                    restTimeUtils.startCount();
                } else {
                    // urge_status 1 allows an urge; any other value shows the already-urged text
                    // with the button disabled.
                    if (canUrge) {//正在审核中，可催一下
                        mBtn.setEnabled(true);
                        mBtn.setText(R.string.cuiyixia);
                    } else {
                        mBtn.setEnabled(false);
                        mBtn.setText(R.string.yicuicu);
                    }
                }
            } else {
                tvSuccess.setVisibility(View.VISIBLE);
                tvSuccess.setText(success ? R.string.withdraw_success : R.string.withdraw_failed);
                tvSuccess.setEnabled(success);
                mBtn.setVisibility(View.GONE);
                tvStatus.setVisibility(View.GONE);
            }
            // The listener is set on every bind, but a disabled or hidden button delivers no
            // clicks, so only the enabled urge state reaches updateUrgeStatus.
            mBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mViewModel.updateUrgeStatus("" + item.getId());
                }
            });
        }
    }
}
