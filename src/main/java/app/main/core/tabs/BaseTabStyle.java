package app.main.core.tabs;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

/** The look of the main screen's tabs and the pages it makes (clean, about). */
public abstract class BaseTabStyle {
    /** True when this style draws the tab of that page. */
    public abstract boolean accepts(Fragment fragment);

    public abstract void bindSelected(Context context, TabLayout.Tab tab, boolean selected);

    public abstract void bindUnselected(Context context, TabLayout.Tab tab, boolean selected);

    public abstract Drawable getBackgroundDrawable();

    public abstract Fragment createCleanFragment();

    public abstract Fragment createAboutFragment();
}
