package app.storage2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ScanSummary {
    public long totalSize;
    public boolean ready;
    public final ArrayList<String> paths = new ArrayList<>();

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
