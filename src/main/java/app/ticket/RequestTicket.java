/*
 * Pairs a list of clean items with a delete callback and gives each ticket an id from a
 * process-wide counter.
 */
package app.ticket;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.internal.Intrinsics;

import app.cleaner.DeleteCallback;

import app.alias.item.CleanItem;

public final class RequestTicket {

    public static final IdGenerator idGenerator = new IdGenerator();
    /**
     * The counter starts at 0 and is incremented before it is read, so the first ticket gets id 1,
     * the next gets 2, and no id repeats across threads.
     */
    public static AtomicLong counter = new AtomicLong(0L);
    public final long id;
    public final DeleteCallback callback;
    public final ArrayList<CleanItem> items;

    public RequestTicket(ArrayList<CleanItem> items, DeleteCallback callback) {
        Intrinsics.checkNotNull(callback, "callback");
        this.items = items;
        this.callback = callback;
        this.id = idGenerator.next();
    }

    public static final class IdGenerator {

        public final long next() {
            return RequestTicket.counter.incrementAndGet();
        }
    }
}
