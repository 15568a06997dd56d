/*
 * Shows one image full screen in a dialog and closes the dialog on a tap. The constructor stores
 * the URL in a field and in the arguments. onViewCreated reads the URL back from the arguments,
 * paints the window white and has Glide load the URL into the root view. That root view comes from
 * the big_pic layout and is cast to an ImageView.
 */
package com.uy0.wuyoulin.ui.tasks;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.uy0.wuyoulin.R;
import com.zyyoona7.dialog.impl.EasyDialog;

public class ImageDialogFragment extends EasyDialog {

    public static ImageDialogFragment newInstance(String url) {
        return new ImageDialogFragment(url);
    }

    private String url;

    /**
     * Fragment re-creation needs a no-argument constructor; this one passes null as the URL.
     */
    public ImageDialogFragment() {
        this(null);
    }

    public ImageDialogFragment(String url) {
        this.url = url;
        // Kept in the arguments too, so a dialog the fragment manager restores shows it again.
        Bundle args = new Bundle();
        args.putString("url", url);
        setArguments(args);
        setLayoutRes(R.layout.big_pic).setGravity(Gravity.NO_GRAVITY).setWidth(ViewGroup.LayoutParams.MATCH_PARENT).setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        url = requireArguments().getString("url");
        // The cast requires the big_pic layout's root view to be an ImageView.
        Glide.with(view.getContext()).load(url).into((ImageView) view);
        // dismissAllowingStateLoss avoids the exception plain dismiss throws when the tap comes
        // after the state has been saved.
        view.setOnClickListener(view1 -> dismissAllowingStateLoss());
    }
}
