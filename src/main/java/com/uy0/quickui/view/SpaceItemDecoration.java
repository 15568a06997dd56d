/*
 * Item decoration that splits a horizontal gap among the columns of a grid so each cell gives up
 * the same width, and adds vertical gaps between rows, with the outer edges spaced or not.
 */
package com.uy0.quickui.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces the cells of a grid: horizontal and vertical gaps in pixels, optionally around the edges
 * too, for the given number of columns.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int mHorizontal;
    private final int mVertical;
    private final boolean mIncludeEdge;
    private final int mColumns;

    public SpaceItemDecoration(int horizontal, int vertical, boolean includeEdge, int columns) {
        mHorizontal = horizontal;
        mVertical = vertical;
        mIncludeEdge = includeEdge;
        // At least one column, so the modulo and divisions below never divide by zero.
        mColumns = Math.max(1, columns);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % mColumns;
        if (mIncludeEdge) {
            // With edges, for 3 columns and a gap of 30: column 0 gets left 30 and right 10,
            // column 1 gets 20 and 20, column 2 gets 10 and 30. Every outer edge and every gap
            // between cells is then 30, and each cell gives up 40.
            outRect.left = mHorizontal - column * mHorizontal / mColumns;
            outRect.right = (column + 1) * mHorizontal / mColumns;
            outRect.top = position < mColumns ? mVertical : 0;
        } else {
            // Without edges, same numbers: column 0 gets 0 and 20, column 1 gets 10 and 10, column
            // 2 gets 20 and 0, so only inner gaps of 30 remain.
            outRect.left = column * mHorizontal / mColumns;
            outRect.right = mHorizontal - (column + 1) * mHorizontal / mColumns;
            outRect.top = position >= mColumns ? mVertical : 0;
        }
        // With edges the first row also gets a top gap and every row a bottom one; without them,
        // only rows after the first get a top gap.
        outRect.bottom = mIncludeEdge ? mVertical : 0;
    }
}
