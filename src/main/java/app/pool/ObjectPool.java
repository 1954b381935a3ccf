package app.pool;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Five shared lock-free queues of SearchItem, reachable from any thread through these static
 * fields; INSTANCE holds no state of its own.
 */
public final class ObjectPool {

    public static final ObjectPool INSTANCE = new ObjectPool();

    public static final ConcurrentLinkedQueue<app.storage2.SearchItem> queue1 = new ConcurrentLinkedQueue<>();

    public static final ConcurrentLinkedQueue<app.storage2.SearchItem> queue2 = new ConcurrentLinkedQueue<>();

    public static final ConcurrentLinkedQueue<app.storage2.SearchItem> queue3 = new ConcurrentLinkedQueue<>();

    public static final ConcurrentLinkedQueue<app.storage2.SearchItem> queue4 = new ConcurrentLinkedQueue<>();

    public static final ConcurrentLinkedQueue<app.storage2.SearchItem> queue5 = new ConcurrentLinkedQueue<>();

}
