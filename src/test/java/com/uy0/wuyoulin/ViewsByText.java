/*
 * Searches a view tree depth-first for the first TextView whose text equals a given string. It
 * then taps that view or its nearest ancestor that has a click listener, and calls
 * AppLauncher.idle so the tap's effects can run before the caller checks anything.
 */
package com.uy0.wuyoulin;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Finds a view by its text and taps it, or the nearest enclosing view that listens for taps.
 */
final class ViewsByText {

    private ViewsByText() {
    }

    static void click(View root, String text) {
        View view = find(root, text);
        // Climbs parents until one has a listener; if none has one, the loop stops at the topmost
        // View ancestor and that view gets the click.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppLauncher.idle();
    }

    static View find(View view, String text) {
        // contentEquals compares characters, so styled or Spannable text still matches a plain
        // String.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
