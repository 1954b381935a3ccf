/*
 * Pushes a full-screen binding's root down by the status bar height, so content drawn under a
 * transparent bar stays below it.
 */
package com.tools.app.base;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** Moves a full-screen binding's content below the status bar. */
public final class ViewBindings {
    public static void apply(ViewBinding binding) {
        View root = binding.getRoot();
        int id = root.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // When the system has no status_bar_height resource, the identifier is 0 and no space is
        // added.
        int statusBar = id > 0 ? root.getResources().getDimensionPixelSize(id) : 0;
        // The height is added to the existing top padding, so each call adds it again.
        root.setPadding(root.getPaddingLeft(), root.getPaddingTop() + statusBar, root.getPaddingRight(), root.getPaddingBottom());
    }
}
