package app.ui.pagelist;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import runtime.jvm.checks.Preconditions;

import app.main.core.common.StringDecoder;
import app.ui.manage.ManageFragment;

import support.fragment.app.SelectableAdapter;

/**
 * Provides the fragments of the two pages to a ViewPager2.
 */
public final class TabPagerAdapter extends FragmentStateAdapter {

    public TabPagerAdapter(SelectableAdapter activity) {
        super(activity);
        Preconditions.checkNotNullParameter(activity, StringDecoder.decode(""));
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    @Override
    public Fragment createFragment(int position) {
        // The first page takes the factory's default argument (mask 1)
        return position == 0 ? ManageFragment.Factory.newInstanceDefault(ManageFragment.factory, false, 1, null) : ManageFragment.factory.newInstance(false);
    }
}
