package app.storage2;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Process-wide scan state. Every member is static, so INSTANCE is only a handle for clearAll.
 */
public final class ScanQueues {
    public static final ScanQueues INSTANCE = new ScanQueues();
    /**
     * Concurrent queues let several threads add and poll without an outer lock.
     */
    public static final ConcurrentLinkedQueue<SearchItem> pendingFiles = new ConcurrentLinkedQueue<>();
    public static final ConcurrentLinkedQueue<SearchItem> pendingDirs = new ConcurrentLinkedQueue<>();
    public static final ConcurrentLinkedQueue<SearchItem> skipped = new ConcurrentLinkedQueue<>();
    public static final ConcurrentLinkedQueue<SearchItem> found = new ConcurrentLinkedQueue<>();
    public static final ConcurrentLinkedQueue<SearchItem> failed = new ConcurrentLinkedQueue<>();
    /**
     * waiting and running are not final. If they are reassigned, clearAll empties whichever queues
     * they point to at the time of the call.
     */
    public static ConcurrentLinkedQueue<SearchItem> waiting = new ConcurrentLinkedQueue<>();
    public static ConcurrentLinkedQueue<SearchItem> running = new ConcurrentLinkedQueue<>();
    public static final ConcurrentLinkedQueue<SearchItem> completed = new ConcurrentLinkedQueue<>();
    public static final ConcurrentLinkedQueue<SearchItem> removed = new ConcurrentLinkedQueue<>();
    public static final ConcurrentLinkedQueue<SearchItem> changed = new ConcurrentLinkedQueue<>();
    public static final ConcurrentLinkedQueue<SearchItem> added = new ConcurrentLinkedQueue<>();
    public static final ConcurrentLinkedQueue<SearchItem> updated = new ConcurrentLinkedQueue<>();
    public static final ConcurrentLinkedQueue<SearchItem> queued = new ConcurrentLinkedQueue<>();
    public static final ConcurrentLinkedQueue<SearchItem> dispatched = new ConcurrentLinkedQueue<>();
    /**
     * Only map operations are concurrent. The ArrayList values are plain lists and need their own
     * guarding.
     */
    public static ConcurrentHashMap<Long, ArrayList<SearchItem>> itemsByParent = new ConcurrentHashMap<>();
    public static ConcurrentHashMap<String, Integer> typeCounts = new ConcurrentHashMap<>();
    public static ConcurrentHashMap<String, Integer> sizeCounts = new ConcurrentHashMap<>();
    public static ConcurrentHashMap<String, Integer> durationCounts = new ConcurrentHashMap<>();
    public static ConcurrentHashMap<String, Integer> extCounts = new ConcurrentHashMap<>();
    public static ConcurrentHashMap<String, Integer> dirCounts = new ConcurrentHashMap<>();
    public static ConcurrentHashMap<String, Integer> rootCounts = new ConcurrentHashMap<>();

    /*
     * The names the media and file scanners (app.base.AbstractMediaScanner, app.loader.*,
     * app.scan6.MediaScanner) give the queues and path maps above. They hold what a scan other than
     * the full file-index scan found; app.cache4.CacheRegistry has the same layout for that scan.
     */
    public static final ConcurrentLinkedQueue<SearchItem> recentQueue = pendingFiles;
    public static final ConcurrentLinkedQueue<SearchItem> largeQueue = pendingDirs;
    public static final ConcurrentLinkedQueue<SearchItem> audios = skipped;
    public static final ConcurrentLinkedQueue<SearchItem> videos = found;
    public static final ConcurrentLinkedQueue<SearchItem> images = queued;
    public static final ConcurrentLinkedQueue<SearchItem> others = recentQueue;
    public static final ConcurrentLinkedQueue<SearchItem> files = largeQueue;
    /** Media paths already queued (audio, video, image). */
    public static final ConcurrentHashMap<String, Integer> pendingPaths = typeCounts;
    /** APK and unknown-type paths already queued. */
    public static final ConcurrentHashMap<String, Integer> registered = sizeCounts;
    /** Paths of the duplicate candidates grouped by size. */
    public static final ConcurrentHashMap<String, Integer> seenPaths = durationCounts;
    /** Paths of the large-file queue (extCounts holds those the scanners queued). */
    public static final ConcurrentHashMap<String, Integer> queuedFiles = new ConcurrentHashMap<>();
    /** Document, empty-file and temp-file paths already queued. */
    public static final ConcurrentHashMap<String, Integer> pathCounts = dirCounts;
    /** Log paths already queued. */
    public static final ConcurrentHashMap<String, Integer> knownPaths = rootCounts;

    /*
     * The names the fast and deep scans (app.scan4.FastScanEngine, DelayedScanListener) give the
     * queues they merge, by scan-result type, into the cached results when the full scan ends
     * (waiting: 103, changed: 110; storageMap: the duplicate groups of 127).
     */
    public static final ConcurrentLinkedQueue<SearchItem> queue101 = running;
    public static final ConcurrentLinkedQueue<SearchItem> queue105 = largeQueue;
    public static final ConcurrentLinkedQueue<SearchItem> queue111 = videos;
    public static final ConcurrentLinkedQueue<SearchItem> queue112 = audios;
    public static final ConcurrentLinkedQueue<SearchItem> queue113 = completed;
    public static final ConcurrentLinkedQueue<SearchItem> queue115 = removed;
    public static final ConcurrentLinkedQueue<SearchItem> queue118 = images;
    public static final ConcurrentLinkedQueue<SearchItem> queue119 = added;
    public static final ConcurrentLinkedQueue<SearchItem> queue122 = recentQueue;
    public static final ConcurrentLinkedQueue<SearchItem> queue124 = updated;
    public static final ConcurrentLinkedQueue<SearchItem> queue125 = failed;
    public static final ConcurrentLinkedQueue<SearchItem> queue126 = dispatched;
    public static final ConcurrentHashMap<Long, ArrayList<SearchItem>> storageMap = itemsByParent;

    /** clearAll under the fast and deep scans' name. */
    public static void clear() {
        INSTANCE.clearAll();
    }

    /**
     * Clears each collection in turn, not as one atomic step. Another thread can add between
     * clears, so not every collection has to be empty on return.
     */
    public final void clearAll() {
        pendingFiles.clear();
        pendingDirs.clear();
        skipped.clear();
        found.clear();
        failed.clear();
        waiting.clear();
        running.clear();
        completed.clear();
        removed.clear();
        changed.clear();
        added.clear();
        updated.clear();
        queued.clear();
        dispatched.clear();
        itemsByParent.clear();
        typeCounts.clear();
        sizeCounts.clear();
        durationCounts.clear();
        extCounts.clear();
        dirCounts.clear();
        rootCounts.clear();
        queuedFiles.clear();
    }
}
