/*
 * Tracks which scan result ids have finished and decides when a scan type has all the data it
 * needs, processing results on a background HandlerThread. sendScanMessage queues a finished
 * result; the handler passes it to onScanFinished. That method caches the result, marks its id
 * scanned and builds a CacheSnapshot for the id's group. Once every id in the group is scanned, it
 * hands the snapshot to onItemScanned, which reports it and may fire the all-data callback.
 * scannedIds and cacheSnapshots are shared state, and both are guarded by locking scannedIds.
 */
package app.scan;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.SparseArray;
import android.util.SparseIntArray;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.scan5.ScanCacheKt;
import app.factory.ListenerResolver;
import app.providers.InternalScanType;
import app.storage2.TypedScanResult;
import app.scan.item.SelectableItem;
import app.scan.result.ScanResultMapper;
import app.cleanup.scan.MediaTreeBuilder;
import app.collect.SnapshotBuilder;
import app.storage2.ScanResultCache;
import app.storage2.SingleScanFinishData;

import app.alias.item.CacheBundles;
import app.alias.item.CacheSnapshot;
import app.alias.item.CleanItem;
import app.clean.scan.ScanListener;
import app.clean.scan.ScanType;

public class ScanController {
    /**
     * Every one of these ids must be marked scanned before a FAST_SCAN item triggers the all-data
     * callback.
     */
    public static final int[] FAST_SCAN_IDS = new int[]{
            102, 123, 104, 106, 107, 103, 124, 110,
            109, 108, 125, 126
    };
    /**
     * Every one of these ids must be marked scanned before DEEP_CLEAN, BIG_FILE, DUPLICATE_FILE or
     * APK items trigger the all-data callback.
     */
    public static final int[] DEEP_SCAN_IDS = new int[]{
            101, 124, 102, 103, 125, 104, 105, 106,
            107, 109, 110, 108, 111, 112, 113, 115,
            118, 119, 123, 126, 127
    };
    /**
     * Called once per onItemScanned call, on whatever thread made that call; for handler messages
     * this is the nonUi thread.
     */
    public final Function2<Integer, CacheSnapshot, Unit> itemScanFinishCallback;
    public final Function1<ScanType, Unit> obtainedAllDataCallback;
    /**
     * Maps an id to 1 once it is scanned, and a missing key means not scanned; its monitor also
     * guards cacheSnapshots.
     */
    public SparseIntArray scannedIds;
    /**
     * Snapshots keyed by group id, as returned by SelectableItem.companion.resolveId.
     */
    public SparseArray<CacheSnapshot> cacheSnapshots;
    public HandlerThread nonUiThread;
    public Handler nonUiHandler;

    /**
     * The casts drop the wildcards; this works because the callbacks are only ever invoked with
     * Integer, CacheSnapshot and ScanType values.
     */
    public ScanController(Function2<? super Integer, ? super CacheSnapshot, Unit> onItemScanFinish, Function1<? super ScanType, Unit> onObtainedAllNeededData) {
        Intrinsics.checkNotNullParameter(onItemScanFinish, "onItemScanFinish");
        Intrinsics.checkNotNullParameter(onObtainedAllNeededData, "onObtainedAllNeededData");
        itemScanFinishCallback = (Function2<Integer, CacheSnapshot, Unit>) onItemScanFinish;
        obtainedAllDataCallback = (Function1<ScanType, Unit>) onObtainedAllNeededData;
        scannedIds = new SparseIntArray();
        cacheSnapshots = new SparseArray<>();
        nonUiThread = new HandlerThread("nonUi");
        nonUiThread.start();
        // getLooper waits until the started thread has prepared its looper, so start must come
        // first.
        Looper looper = nonUiThread.getLooper();
        nonUiHandler = new Handler(looper) {
            @Override
            public void handleMessage(Message msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                int[] identifiers;
                // 17 carries a ready cache snapshot, 16 a finished single scan
                switch (msg.what) {
                    case 17:
                        int i = msg.arg1;
                        int i2 = msg.arg2;
                        Object obj = msg.obj;
                        // A null obj or an obj of another type turns the message into a no-op.
                        CacheSnapshot it = (CacheSnapshot) (!(obj instanceof CacheSnapshot) ? null : obj);
                        if (it != null) {
                            CacheSnapshot cacheData = it;
                            // The snapshot's maxCount holds its group id, the same way
                            // onScanFinished fills it for placeholder snapshots.
                            identifiers = SelectableItem.companion.idsFor(cacheData.getMaxCount());
                            if (identifiers != null) {
                                // All group ids are marked before onItemScanned runs, so its
                                // filterNotScanned checks already count them.
                                synchronized (scannedIds) {
                                    for (int i3 : identifiers) {
                                        scannedIds.put(i3, 1);
                                    }
                                }
                            }
                            onItemScanned(i, cacheData);
                        }
                        break;
                    case 16:
                        int internalType = msg.arg1;
                        // This is the forceRefresh flag from sendScanMessage; 1 suppresses the
                        // cache write.
                        int noCache = msg.arg2;
                        Object obj2 = msg.obj;
                        SingleScanFinishData data = (SingleScanFinishData) (!(obj2 instanceof SingleScanFinishData) ? null : obj2);
                        if (data != null) {
                            TypedScanResult spec = data.typedScanResult;
                            Bundle bundle = data.extras;
                            // A result that came from the cache is not written back to it.
                            boolean isCached = CacheBundles.INSTANCE.isFromCache(bundle);
                            ScanController.this.onScanFinished(internalType, spec, noCache == 1, isCached);
                            break;
                        }
                }

            }
        };
    }

    /**
     * Clears both maps under one lock and then drops queued messages, so a result sent before the
     * reset is not applied afterwards.
     */
    public final void reset() {
        synchronized (scannedIds) {
            scannedIds.clear();
            cacheSnapshots.clear();
        }
        nonUiHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Returns the ids that are not yet marked, in input order and keeping duplicates. For example,
     * if only 102 is scanned, {102, 123} gives [123]. An empty result means everything is scanned,
     * and an empty input also gives an empty result.
     */
    public final ArrayList<Integer> filterNotScanned(int[] ids) {
        ArrayList<Integer> it;
        synchronized (scannedIds) {
            it = new ArrayList();
            for (int i : ids) {
                // -500 marks an id that has not been scanned yet
                if (scannedIds.get(i, -500) == -500) {
                    it.add(Integer.valueOf(i));
                }
            }
        }
        return it;
    }

    /**
     * arg1 carries the scan type's id, which is later reported to onItemScanned. The result's own
     * type becomes the id marked as scanned. Sending through nonUiHandler runs all finishes one
     * after another on the nonUi thread.
     */
    public final void sendScanMessage(ScanType scanType, InternalScanType internalScanType, TypedScanResult downloadSpec, ScanListener scanListener, boolean forceRefresh, Bundle bundle) {
        Intrinsics.checkNotNullParameter(scanType, "scanType");
        Intrinsics.checkNotNullParameter(internalScanType, "internalScanType");
        Message message = nonUiHandler.obtainMessage();
        Intrinsics.checkNotNullExpressionValue(message, "nonUiHandler.obtainMessage()");
        message.what = 16;
        message.arg1 = scanType.getId();
        message.arg2 = forceRefresh ? 1 : 0;
        message.obj = new SingleScanFinishData(downloadSpec, bundle);
        message.sendToTarget();
    }

    /**
     * Always reports the item first. The all-data callback then depends on the id. DEEP_CLEAN,
     * BIG_FILE, DUPLICATE_FILE and APK need every DEEP_SCAN_IDS entry scanned, and FAST_SCAN needs
     * every FAST_SCAN_IDS entry. The listed messaging and video app types fire right away, and any
     * other id never fires it.
     */
    public final void onItemScanned(int i, CacheSnapshot cacheSnapshot) {
        itemScanFinishCallback.invoke(Integer.valueOf(i), cacheSnapshot);
        if (i == ScanType.DEEP_CLEAN.getId()) {
            if (filterNotScanned(DEEP_SCAN_IDS).isEmpty()) {
                obtainedAllDataCallback.invoke(ScanCacheKt.scanTypeOf(i));
            }
        } else if (i == ScanType.FAST_SCAN.getId()) {
            if (filterNotScanned(FAST_SCAN_IDS).isEmpty()) {
                obtainedAllDataCallback.invoke(ScanCacheKt.scanTypeOf(i));
            }
        } else if (i == ScanType.WECHAT.getId() || i == ScanType.QQ.getId() || i == ScanType.WHATSAPP.getId() || i == ScanType.RESIDUAL.getId() || ((i == ScanType.BIG_FILE.getId() && filterNotScanned(DEEP_SCAN_IDS).isEmpty()) || ((i == ScanType.DUPLICATE_FILE.getId() && filterNotScanned(DEEP_SCAN_IDS).isEmpty()) || i == ScanType.FACEBOOK.getId() || ((i == ScanType.APK.getId() && filterNotScanned(DEEP_SCAN_IDS).isEmpty()) || i == ScanType.LINE.getId() || i == ScanType.KAKAO_TALK.getId() || i == ScanType.TELEGRAM.getId() || i == ScanType.VIBER.getId() || i == ScanType.TIKTOK.getId() || i == ScanType.YOUTUBE.getId())))) {
            obtainedAllDataCallback.invoke(ScanCacheKt.scanTypeOf(i));
        }
    }

    /**
     * A null result is ignored entirely.
     */
    private void onScanFinished(int i, TypedScanResult downloadSpec, boolean noCache, boolean isCached) {
        ListenerResolver successListenerResolver;
        if (downloadSpec != null) {
            int id = downloadSpec.type;
            // The cache is written only when no refresh was forced and the result did not come
            // from the cache.
            if (!noCache && !isCached) {
                ScanResultCache.INSTANCE.put(id, downloadSpec);
            }
            boolean firstFinish;
            // The check and the mark happen in one locked step, so a repeated finish for the same
            // type is dropped and only the first one builds a snapshot.
            synchronized (scannedIds) {
                firstFinish = scannedIds.get(id, -500) == -500;
                if (firstFinish) {
                    scannedIds.put(id, 1);
                }
            }
            if (firstFinish) {
                int groupId = SelectableItem.companion.resolveId(id);
                // A searchItem selects ScanResultMapper. Non-empty items select MediaTreeBuilder
                // for the listed ids and SnapshotBuilder for others. With neither, no snapshot is
                // built.
                if (downloadSpec.searchItem != null) {
                    successListenerResolver = new ScanResultMapper();
                } else if (downloadSpec.items.size() != 0) {
                    switch (id) {
                        case 116:
                        case 117:
                        case 120:
                        case 121:
                        case 136:
                            successListenerResolver = new MediaTreeBuilder();
                            break;
                        default:
                            switch (id) {
                                case 128:
                                case 129:
                                case 130:
                                case 131:
                                case 132:
                                    successListenerResolver = new MediaTreeBuilder();
                                    break;
                                default:
                                    successListenerResolver = new SnapshotBuilder();
                                    break;
                            }
                    }
                } else {
                    successListenerResolver = null;
                }
                if (successListenerResolver != null) {
                    CacheSnapshot cacheData = successListenerResolver.resolve(downloadSpec);
                    // A null snapshot is not stored, which leaves any earlier snapshot for the
                    // group in place.
                    if (cacheData != null) {
                        synchronized (scannedIds) {
                            cacheSnapshots.put(groupId, cacheData);
                        }
                    }
                }
                // The group is reported only after all its ids finish. For example, with ids {a,
                // b}, finishing a does nothing, and finishing b then reports the stored snapshot.
                int[] relatedIds = SelectableItem.companion.idsFor(groupId);
                if (relatedIds != null && filterNotScanned(relatedIds).isEmpty()) {
                    CacheSnapshot cacheData2;
                    synchronized (scannedIds) {
                        cacheData2 = cacheSnapshots.get(groupId);
                    }
                    // When no resolver stored a snapshot, for example because every result was
                    // empty, a zero-size, zero-count placeholder carrying the group id is reported
                    // instead.
                    if (cacheData2 == null) {
                        cacheData2 = new CacheSnapshot();
                        cacheData2.setMaxCount(groupId);
                        cacheData2.setTotalSize(0L);
                        cacheData2.setTotalCount(0L);
                    }
                    // Passes the message's scan type id rather than the group id.
                    onItemScanned(i, cacheData2);
                }
            }
        }
    }
}
