/*
 * Runs a media scan as a singleton ScanEngine, either on a background thread or, when all five
 * cached results are present, by reporting completion at once. The finish handler wrapped around
 * the caller's callback moves the items that collectMedia puts into the ObjectPool lists into the
 * ScanQueues collections, then passes the finish event on. collectMedia turns one cursor row into
 * an item by its MIME type and reports progress. The static busy and cancelled flags and the pool
 * and queue collections are shared state.
 */
package app.scan6;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.concurrent.ConcurrentLinkedQueue;

import app.pool.ObjectPool;
import app.providers.InternalScanType;
import app.providers.ScanCallbacks;
import app.providers.ServiceLocator;
import app.scan.cache.ScanSdk;
import app.alias.item.CacheBundles;
import app.clean.scan.ScanType;
import app.scan4.ScanEngine;
import app.storage2.ScanQueues;
import app.storage2.ScanResultCache;
import app.storage2.SearchItem;
import app.storage2.TypedScanResult;
import app.action.Action;

import kotlin.concurrent.ThreadsKt;
import kotlin.text.StringsKt;

public final class MediaScanner implements ScanEngine {

    public static final MediaScanner INSTANCE = new MediaScanner();
    /**
     * When true, scan returns at once without calling the callback; only the wrapping finish
     * handler sets it back to false.
     */
    public static volatile boolean busy = false;
    public static volatile boolean cancelled = false;

    @Override
    public void scan(@NonNull final ScanType scanType, @NonNull final ScanCallbacks callback) {
        // With no context the scan returns silently and the callback is never invoked.
        final Context context = ScanSdk.INSTANCE.getContext();
        if (context == null) {
            return;
        }

        if (busy) {
            return;
        }

        // Cleared at every scan start so that an earlier cancel does not affect this scan; cancel
        // sets it again.
        cancelled = false;
        // Per-item events are ignored here; only the finish event is handled.
        ScanCallbacks mediaCallback = new ScanCallbacks() {
            @Override
            public void onItem(@NonNull ScanType scanType, @NonNull InternalScanType internalScanType, int scanPathCount, @NonNull String scanPath, long holdedSize, @Nullable Bundle internalExtras) {

            }

            @Override
            public void onScanFinished(@NonNull ScanType scanType, @NonNull InternalScanType internalScanType, @Nullable TypedScanResult data, @Nullable Bundle internalExtras) {
                busy = false;
                switch (internalScanType) {
                    case MEDIA:
                        // Move the collected items into the scan queues, skipping paths already queued
                        for (SearchItem item : ObjectPool.images) {
                            // Items whose path is already a key in pendingPaths are dropped. The
                            // pool is still cleared, so a duplicate image at the same path is
                            // neither queued nor kept.
                            if (!ScanQueues.pendingPaths.containsKey(item.path)) {
                                ScanQueues.images.add(item);
                            }
                        }
                        ObjectPool.images.clear();

                        for (SearchItem item : ObjectPool.videos) {
                            if (!ScanQueues.pendingPaths.containsKey(item.path)) {
                                ScanQueues.videos.add(item);
                            }
                        }
                        ObjectPool.videos.clear();

                        for (SearchItem item : ObjectPool.audios) {
                            if (!ScanQueues.pendingPaths.containsKey(item.path)) {
                                ScanQueues.audios.add(item);
                            }
                        }
                        ObjectPool.audios.clear();

                        // Unlike the media lists, others are queued with no path check.
                        for (SearchItem item : ObjectPool.others) {
                            ScanQueues.others.add(item);
                        }
                        ObjectPool.others.clear();

                        for (SearchItem item : ObjectPool.files) {
                            // Files are checked against queuedFiles rather than pendingPaths.
                            if (!ScanQueues.queuedFiles.containsKey(item.path)) {
                                ScanQueues.files.add(item);
                            }
                        }
                        ObjectPool.files.clear();
                        break;

                    case LOG:
                        break;
                }

                // Both MEDIA and LOG are forwarded with null data, so the caller finds the results
                // in the queues.
                callback.onScanFinished(scanType, internalScanType, null, internalExtras);
            }
        };

        TypedScanResult baseResult = ScanResultCache.INSTANCE.get(103);
        TypedScanResult videoResult = ScanResultCache.INSTANCE.get(105);
        TypedScanResult audioResult = ScanResultCache.INSTANCE.get(111);
        TypedScanResult imageResult = ScanResultCache.INSTANCE.get(112);
        TypedScanResult restResult = ScanResultCache.INSTANCE.get(118);
        SystemClock.elapsedRealtime();
        // If any one of the five cached results is missing, the whole scan runs again on a thread.
        if (baseResult == null || videoResult == null ||
                audioResult == null || imageResult == null || restResult == null) {
            // The thread is started at once, is not a daemon and has the default class loader;
            // priority -1 leaves the default priority.
            ThreadsKt.thread(true, false, null, "scan-sdcard-media", -1,
                    new MediaScanBatchAction(context, scanType, mediaCallback));
        } else {
            // All results are cached: report both scan types as finished right away
            mediaCallback.onScanFinished(scanType, InternalScanType.MEDIA, null, CacheBundles.bundle(true));
            // The LOG event is also reported, so a caller sees the same two finish events as after
            // a real scan.
            mediaCallback.onScanFinished(scanType, InternalScanType.LOG, null, CacheBundles.bundle(true));
        }
    }

    @Override
    public void cancel(@NonNull ScanType scanType) {
        // The flag is set before the engine from ServiceLocator is asked to cancel.
        cancelled = true;
        ((ScanEngine) ServiceLocator.scanEngine.getValue()).cancel(scanType);
    }

    /**
     * Reads the current cursor row only; it does not move the cursor.
     */
    public final void collectMedia(Cursor cursor, ScanType scanType, ScanCallbacks callback) {
        Action factory;
        ConcurrentLinkedQueue<SearchItem> list = null;
        // getColumnIndex returns -1 for a missing column, which leaves the path or MIME type null.
        int columnIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
        String mediaAbsPath = columnIndex >= 0 ? cursor.getString(columnIndex) : null;
        int mime_type = cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE);

        String mimeType = mime_type >= 0 ? cursor.getString(mime_type) : null;
        SearchItem searchItem = null;
        try {
            // A null path makes the File constructor throw, so the row is skipped with no item and
            // no progress report.
            File file = new File(mediaAbsPath);
            mediaAbsPath = file.getAbsolutePath();
        } catch (Exception e) {
            return;
        }

        // The checks run in the order video, audio, image and ignore case, so "Video/mp4" counts
        // as video. A null or other MIME type gives no factory and the row is ignored.
        boolean isvideo = mimeType != null && StringsKt.startsWith(mimeType, "video", true);
        if (isvideo) {
            list = ObjectPool.videos;
            factory = ServiceLocator.videoItemFactory();
        } else {
            boolean isaudio = mimeType != null && StringsKt.startsWith(mimeType, "audio", true);
            if (isaudio) {
                list = ObjectPool.audios;
                factory = ServiceLocator.audioItemFactory();
            } else {
                boolean isimage = mimeType != null && StringsKt.startsWith(mimeType, "image", true);
                if (isimage) {
                    list = ObjectPool.images;
                    factory = ServiceLocator.imageItemFactory();
                } else {
                    factory = null;
                }
            }
        }

        if (factory != null) {
            searchItem = factory.fromCursor(cursor, mediaAbsPath, InternalScanType.MEDIA);
        }
        // A factory may return null, and then nothing is added or reported.
        if (searchItem != null) {
            if (list != null) {
                list.add(searchItem);
            }
            // The mask 32 sets the sixth argument to its default value, so the null passed for the
            // extras is not used.
            ScanCallbacks.onScanning$default(callback, scanType, InternalScanType.MEDIA, searchItem.scanType, searchItem.path, searchItem.size, null, 32, null);
        }
    }

}
