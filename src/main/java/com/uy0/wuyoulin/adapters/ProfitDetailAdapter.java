/*
 * Gives BaseTabAdapter the two profit-detail tabs: position 0 opens CashDetailFragment and
 * position 1 opens IntegralDetailFragment.
 */
package com.uy0.wuyoulin.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.uy0.wuyoulin.ui.profitdetail.CashDetailFragment;
import com.uy0.wuyoulin.ui.profitdetail.IntegralDetailFragment;

import java.util.Map;

public class ProfitDetailAdapter extends BaseTabAdapter {
    public ProfitDetailAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    @Override
    protected void init(Map<Integer, Class<? extends Fragment>> fragments) {
        fragments.put(0, CashDetailFragment.class);
        fragments.put(1, IntegralDetailFragment.class);
    }
}
