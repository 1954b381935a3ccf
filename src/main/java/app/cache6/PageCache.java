package app.cache6;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.StringDecoder;

import app.alias.item.CleanItem;

public final class PageCache {
    public static final ArrayList<CleanItem> pages = new ArrayList<>();

    public static final PageCache INSTANCE = new PageCache();

    public final List<CleanItem> getPages() {
        return pages;
    }

    public final void clear() {
        pages.clear();
    }

    // Replaces the cached items with the items of the given list.
    public final void setPages(List<CleanItem> pages2) {
        Intrinsics.checkNotNullParameter(pages2, StringDecoder.decode(""));
        pages.clear();
        pages.addAll(pages2);
    }
}
