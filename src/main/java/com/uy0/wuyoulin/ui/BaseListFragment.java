/*
 * Inflates a shared layout holding a RecyclerView and an empty-state view, gives the list a
 * vertical linear layout, and exposes both views to subclasses through protected fields. The
 * layout manager starts stacked from the end, and a scroll listener flips that flag as the list
 * reaches its top or bottom edge.
 */
package com.uy0.wuyoulin.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.uy0.wuyoulin.databinding.CommonRecyclerviewBinding;

/**
 * Base class for fragments that show a vertical list
 */
public abstract class BaseListFragment extends Fragment {

    protected CommonRecyclerviewBinding binding;
    protected View emptyView;
    protected RecyclerView mRecyclerView;

    public BaseListFragment() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        binding = CommonRecyclerviewBinding.inflate(inflater, container, false);
        mRecyclerView = binding.recyclerview;

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // Stacking from the end anchors items to the bottom when they do not fill the screen.
        linearLayoutManager.setStackFromEnd(true);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(1) is false once no further downward scroll is possible; the
                // cast relies on the LinearLayoutManager set above still being in place.
                if (!recyclerView.canScrollVertically(1)) {
                    // 到达底部
                    ((LinearLayoutManager) recyclerView.getLayoutManager()).setStackFromEnd(true);
                }
                // At the top edge the flag is cleared, so items lay out from the top again.
                if (!recyclerView.canScrollVertically(-1)) {
                    // 到达顶部
                    ((LinearLayoutManager) recyclerView.getLayoutManager())
                            .setStackFromEnd(false);
                }
            }
        });

        emptyView = binding.clEmptyLayout;

        return binding.getRoot();
    }
}
