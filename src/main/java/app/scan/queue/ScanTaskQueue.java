/*
 * Holds one process-wide, thread-safe queue of search items, shared through static fields.
 */
package app.scan.queue;

import java.util.concurrent.ConcurrentLinkedQueue;

import app.storage2.SearchItem;

public final class ScanTaskQueue {
    public static final ScanTaskQueue INSTANCE = new ScanTaskQueue();
    public static final ConcurrentLinkedQueue<SearchItem> queue = new ConcurrentLinkedQueue<>();
}
