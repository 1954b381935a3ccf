package app.ui.pagelist;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

import app.StringDecoder;
import app.ui.manage.ManageFragment;

import androidx.fragment.app.FragmentActivity;

/**
 * Provides the fragments of the two pages to a ViewPager2.
 */
public final class TabPagerAdapter extends FragmentStateAdapter {

    public TabPagerAdapter(FragmentActivity activity) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    @Override
    public Fragment createFragment(int position) {
        // The first page takes the factory's default argument (mask 1)
        return position == 0 ? ManageFragment.Factory.newInstance$default(ManageFragment.FACTORY, false, 1, null) : ManageFragment.FACTORY.newInstance(false);
    }
}
