/*
 * Gives BaseTabAdapter the two tabs of the official page: position 0 opens OfficialPublishFragment
 * and position 1 opens OfficialActiveFragment, each built through its no-argument constructor.
 */
package com.uy0.wuyoulin.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.uy0.wuyoulin.ui.offical.OfficialActiveFragment;
import com.uy0.wuyoulin.ui.offical.OfficialPublishFragment;

import java.util.Map;

public class OfficialAdapter extends BaseTabAdapter {
    public static final int OFFICAL_PUBLISH = 0;
    public static final int ACTIVE_PUBLISH = 1;

    public OfficialAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    @Override
    protected void init(Map<Integer, Class<? extends Fragment>> fragments) {
        // Keys must stay contiguous from 0, because the page count is the map size.
        fragments.put(OFFICAL_PUBLISH, OfficialPublishFragment.class);
        fragments.put(ACTIVE_PUBLISH, OfficialActiveFragment.class);
    }


}
