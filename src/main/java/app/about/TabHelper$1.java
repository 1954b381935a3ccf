package app.about;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.itembinding.TabPageBinding;

public final class TabHelper$1 extends ViewPager2.OnPageChangeCallback {
    public final TabPageBinding val$binding;

    public TabHelper$1(TabPageBinding binding) {
        super();
        this.val$binding = binding;
    }

    // Keeps the tab strip in step with the page shown.
    @Override
    public void onPageSelected(int position) {
        this.val$binding.tabLayout.selectTab(this.val$binding.tabLayout.getTabAt(position));
    }
}
