/*
 * Holds application-wide static concurrent queues of search items that several scanners can fill
 * and drain without locking. Seven public names are mapped onto five queues, so some names are
 * aliases of one queue.
 */
package app.pool;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class ObjectPool {

    public static final ObjectPool INSTANCE = new ObjectPool();

    public static final ConcurrentLinkedQueue<app.storage2.SearchItem> queue1 = new ConcurrentLinkedQueue<>();

    public static final ConcurrentLinkedQueue<app.storage2.SearchItem> queue2 = new ConcurrentLinkedQueue<>();

    public static final ConcurrentLinkedQueue<app.storage2.SearchItem> queue3 = new ConcurrentLinkedQueue<>();

    public static final ConcurrentLinkedQueue<app.storage2.SearchItem> queue4 = new ConcurrentLinkedQueue<>();

    public static final ConcurrentLinkedQueue<app.storage2.SearchItem> queue5 = new ConcurrentLinkedQueue<>();

    /* The names the media scan (app.scan6.MediaScanner, app.base.AbstractMediaScanner) gives them. */
    public static final ConcurrentLinkedQueue<app.storage2.SearchItem> recentPool = queue1;
    public static final ConcurrentLinkedQueue<app.storage2.SearchItem> largePool = queue2;
    /**
     * others shares queue1 with recentPool, and files shares queue2 with largePool, so items added
     * under one name are visible under the other. The aliases must stay below the fields they
     * reference, or the static initializers become illegal forward references.
     */
    public static final ConcurrentLinkedQueue<app.storage2.SearchItem> others = recentPool;
    public static final ConcurrentLinkedQueue<app.storage2.SearchItem> files = largePool;
    public static final ConcurrentLinkedQueue<app.storage2.SearchItem> audios = queue3;
    public static final ConcurrentLinkedQueue<app.storage2.SearchItem> videos = queue4;
    public static final ConcurrentLinkedQueue<app.storage2.SearchItem> images = queue5;

}
