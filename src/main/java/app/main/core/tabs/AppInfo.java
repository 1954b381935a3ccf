package app.main.core.tabs;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.android.material.tabs.TabLayout;

/** Draws a main-screen tab. */
public final class AppInfo {
    public static final TabViewBinder INSTANCE = new TabViewBinder();

    public static final class TabViewBinder {
        /** The tab shows selectedIcon when selected, else icon, and is heightDp high. */
        public void setupTab(TabLayout.Tab tab, Context context, boolean selected, Drawable selectedIcon, Drawable icon,
                float textSize, float heightDp) {
            tab.setIcon(selected ? selectedIcon : icon);
            tab.view.setMinimumHeight((int) (heightDp * context.getResources().getDisplayMetrics().density + 0.5f));
        }
    }
}
