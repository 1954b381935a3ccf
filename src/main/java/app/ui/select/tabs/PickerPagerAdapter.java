/*
 * Builds the download cleaner's five tab pages from five lists held by reference, so later changes
 * to a list reach the page made from it. Each page fragment is created in getItem. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen is moved to the resumed state.
 */
package app.ui.select.tabs;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import app.alias.item.CleanItem;
import app.selection.dialog.CleanListFragment;
import app.selection.dialog.CleanListFragment2;
import app.selection.dialog.DownCleanFragment;
import app.selection.dialog.DownCleanListFragment;
import app.selection.dialog.DownloadCleanFragment;

/** Pages of the download cleaner, one per tab in tab order: audio, video, image, document, other. */
public final class PickerPagerAdapter extends FragmentPagerAdapter {
    public final ArrayList<CleanItem> images;
    public final ArrayList<CleanItem> videos;
    public final ArrayList<CleanItem> audios;
    public final ArrayList<CleanItem> docs;
    public final ArrayList<CleanItem> unknown;

    public PickerPagerAdapter(FragmentManager manager, ArrayList<CleanItem> images, ArrayList<CleanItem> videos,
                              ArrayList<CleanItem> audios, ArrayList<CleanItem> docs, ArrayList<CleanItem> unknown) {
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.images = images;
        this.videos = videos;
        this.audios = audios;
        this.docs = docs;
        this.unknown = unknown;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions map to lists out of field order: 0 takes audios, 1 videos, 2 images, 3 docs.
        // The fragment types must match this order too.
        switch (position) {
            case 0:
                return new DownloadCleanFragment(audios);
            case 1:
                return new DownCleanListFragment(videos);
            case 2:
                return new CleanListFragment2(images);
            case 3:
                return new CleanListFragment(docs);
            // Position 4 lands here, and so would any larger position, again with the unknown
            // list.
            default:
                return new DownCleanFragment(unknown);
        }
    }

    @Override
    public int getCount() {
        // The pager shows exactly this many pages. It must match the number of cases in getItem.
        return 5;
    }

    /** All pages stay alive, so a new sort order reaches the page of the checked tab. */
    public int getOffscreenPageLimit() {
        // With 5 pages this returns 4. Any pager given this limit keeps the four pages beside the
        // current one.
        return getCount() - 1;
    }
}
