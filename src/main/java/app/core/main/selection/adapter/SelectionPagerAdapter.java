package app.core.main.selection.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import app.selection.dialog.CleanListFragment;
import app.selection.dialog.CleanListFragment2;
import app.selection.dialog.DownCleanFragment;
import app.selection.dialog.DownloadCleanFragment;
import app.selection.dialog.DownCleanListFragment;
import app.StringDecoder;

import app.alias.item.CleanItem;

import app.core.di.lookup.DownloadSpec;
import app.ext.common.widget.ViewBindingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionPagerAdapter extends FragmentPagerAdapter {
    public final ArrayList<CleanItem> clean;
    public final ArrayList<CleanItem> downloads;
    public final ArrayList<CleanItem> items;
    public final ArrayList<CleanItem> lists;
    public final ArrayList<CleanItem> more;

    public SelectionPagerAdapter( FragmentManager downloadSpec,  ArrayList<CleanItem> items, ArrayList<CleanItem> downloads, ArrayList<CleanItem> clean, ArrayList<CleanItem> lists, ArrayList<CleanItem> more) {
        super(downloadSpec, 1);
        Intrinsics.checkNotNull(downloadSpec, StringDecoder.decode(""));
        Intrinsics.checkNotNull(items, StringDecoder.decode(""));
        Intrinsics.checkNotNull(downloads, StringDecoder.decode(""));
        Intrinsics.checkNotNull(clean, StringDecoder.decode(""));
        Intrinsics.checkNotNull(lists, StringDecoder.decode(""));
        Intrinsics.checkNotNull(more, StringDecoder.decode(""));
        this.items = items;
        this.downloads = downloads;
        this.clean = clean;
        this.lists = lists;
        this.more = more;
    }

    @Override
    public Fragment getItem( int i) {
        if (i == 0) {
            return new CleanListFragment2(this.items);
        }
        if (i == 1) {
            return new DownCleanListFragment(this.downloads);
        }
        if (i == 2) {
            return new CleanListFragment(this.clean);
        }
        if (i == 3) {
            return new DownloadCleanFragment(this.lists);
        }
        if (i == 4) {
            return new DownCleanFragment(this.more);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus(StringDecoder.decode(""), Integer.valueOf(i)));
    }

    @Override
    public int getItemPosition( Object i) {
        Intrinsics.checkNotNull(i, StringDecoder.decode(""));
        return i instanceof CleanListFragment2 ? 0 : i instanceof DownCleanListFragment ? 1 : i instanceof CleanListFragment ? 2 : i instanceof DownloadCleanFragment ? 3 : i instanceof DownCleanFragment ? 4 : super.getItemPosition(i);
    }

    @Override
    public int getCount() {
        return 5;
    }
}
