package app.storage2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ScanSummary {
    public long totalSize;
    public boolean ready;
    public final ArrayList<String> paths = new ArrayList<>();
    /** Set once something was really deleted. */
    public boolean deleted;

    public final void addFreed(long j) {
        addSize(j);
    }

    /** A path left alone because it may not be deleted (a cache or package folder outside Android/data). */
    public final void addRestricted(String str) {
        addPath(str);
    }

    public final void addSize(long j) {
        this.totalSize += j;
    }

    public final void addPath(String str) {
        Intrinsics.checkNotNullParameter(str, "path");
        // Writers lock the list itself. Readers of paths should synchronize on the same list.
        synchronized (this.paths) {
            this.paths.add(str);
        }
    }
}
