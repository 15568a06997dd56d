/*
 * Draws a drawable divider after each RecyclerView child: below it for VERTICAL, to its right for
 * HORIZONTAL. getItemOffsets reserves the divider's intrinsic height or width after every item,
 * and onDraw paints the divider inside that space, clipped to the padding when the list clips to
 * padding. Subclasses can inset each divider through offset and skip one through ignoreDraw. By
 * default the last visible child gets no divider, yet its space is still reserved, unless
 * enableDrawLast is set.
 */
package com.uy0.wuyoulin.adapters;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.uy0.wuyoulin.R;

public class DivItemDecoration extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    /**
     * Stays null if the resource fails to load; then no offsets are reserved and nothing is drawn.
     */
    private Drawable mDivider;
    private int mOrientation;
    /**
     * Scratch rect reused for every child so that drawing allocates no bounds object per item.
     */
    private final Rect mBounds = new Rect();

    private boolean mDrawLast;

    public DivItemDecoration(Context context, int orientation) {
        this.setOrientation(orientation);
        final Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.uy0_shape_divider, null);
        if (drawable != null) {
            setDrawable(drawable);
        }
    }

    public void enableDrawLast(boolean enabled) {
        mDrawLast = enabled;
    }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("Invalid orientation. It should be either HORIZONTAL or VERTICAL");
        }
        mOrientation = orientation;
    }

    public void setDrawable(@NonNull Drawable drawable) {
        mDivider = drawable;
    }

    /**
     * Gives insets for the two ends of a divider: left and right in vertical lists, top and bottom
     * in horizontal ones. The default is zero on every side.
     */
    protected Rect offset(int position) {
        return new Rect();
    }

    @Override
    public void onDraw(@NonNull Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getLayoutManager() == null || mDivider == null) {
            return;
        }
        if (mOrientation == VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    private void drawVertical(Canvas canvas, RecyclerView parent) {
        // Saved and restored around the loop because clipRect below changes the canvas state for
        // later drawing.
        canvas.save();
        final int left;
        final int right;
        // With clip-to-padding on, dividers span only the padded area, and the clip stops dividers
        // of partly scrolled items from drawing into the padding.
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            canvas.clipRect(left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }

        final int childCount = parent.getChildCount();
        // Example: 5 attached children with mDrawLast false gives max 4, so the fifth child gets
        // no divider. With no children, max is -1 and the loop does not run.
        int max = mDrawLast ? childCount : childCount - 1;
        for (int i = 0; i < max; i++) {
            // i is the index among attached child views, not the adapter position, so ignoreDraw
            // and offset receive indexes that shift as the list scrolls.
            if (ignoreDraw(i)) {
                continue;
            }
            Rect offset = offset(i);
            final View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, mBounds);
            // Adding the translation makes the divider follow item animations. The divider fills
            // the last intrinsic-height pixels of the decorated bounds, which is the space
            // getItemOffsets reserved.
            final int bottom = mBounds.bottom + Math.round(child.getTranslationY());
            final int top = bottom - mDivider.getIntrinsicHeight();
            mDivider.setBounds(left + offset.left, top, right - offset.right, bottom);
            mDivider.draw(canvas);
        }
        canvas.restore();
    }

    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        canvas.save();
        final int top;
        final int bottom;

        if (parent.getClipToPadding()) {
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            canvas.clipRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom);
        } else {
            top = 0;
            bottom = parent.getHeight();
        }

        final int childCount = parent.getChildCount();
        int max = mDrawLast ? childCount : childCount - 1;
        for (int i = 0; i < max; i++) {
            if (ignoreDraw(i)) {
                continue;
            }
            Rect offset = offset(i);
            final View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, mBounds);
            // Same placement as the vertical case: the right edge follows translationX, and the
            // divider fills the reserved intrinsic width.
            final int right = mBounds.right + Math.round(child.getTranslationX());
            final int left = right - mDivider.getIntrinsicWidth();
            mDivider.setBounds(left, top + offset.top, right, bottom - offset.bottom);
            mDivider.draw(canvas);
        }
        canvas.restore();
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mDivider == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        if (mOrientation == VERTICAL) {
            // Example: a drawable 1 px tall adds a 1 px bottom offset to every item, including the
            // last.
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }

    protected boolean ignoreDraw(int pos) {
        return false;
    }
}
