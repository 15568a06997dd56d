/*
 * Supplies ViewPager2 pages from a map of position to fragment class. Subclasses fill the map in
 * init, which the constructor calls, and createFragment builds the class for a position through
 * its no-argument constructor. The page count is the map size, so keys should run from 0 to size
 * minus one.
 */
package com.uy0.wuyoulin.adapters;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseTabAdapter extends FragmentStateAdapter {

    protected Map<Integer, Class<? extends Fragment>> mFragments = new HashMap<>();

    public BaseTabAdapter(@NonNull Fragment fragment) {
        super(fragment);
        // init runs inside this constructor, before subclass field initializers and constructor
        // bodies, so an overriding init must not read the subclass's own fields.
        init(mFragments);
    }

    protected abstract void init(Map<Integer, Class<? extends Fragment>> fragments);

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Fragment fragment = null;
        try {
            // A position with no entry makes get return null and the call throw; any exception is
            // logged and null is returned.
            fragment = mFragments.get(position).newInstance();
        } catch (Exception e) {
            Log.e("wuyoulin_debug", "e = " + e);
        }
        return fragment;
    }

    @Override
    public int getItemCount() {
        return mFragments.size();
    }
}
