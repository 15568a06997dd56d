/*
 * Base fragment whose view is inflated from the layout ID the subclass returns from contentLayout.
 */
package com.uy0.quickui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * 一些通用处理类
 */

public abstract class QuickBaseFragment extends Fragment {

    /**
     * 返回碎片布局
     *
     * @return
     */
    protected abstract int contentLayout();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(contentLayout(), container, false);
    }
}
