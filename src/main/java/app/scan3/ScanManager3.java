/*
 * Runs one combined cleanup scan across many app and media scanners and merges what they find into
 * a single result list. start() records the caller's listener, resets the run state and starts
 * every app scanner with one shared internal listener, which forwards progress and found-item
 * events relabelled as ScanType.ALL. When a scanner reports its result, its items are folded into
 * one CacheItem for that type, and the DEEP_CLEAN result also starts the file scanners. Once every
 * type in appTypeIds has reported, or a cancel has been requested, the run is marked finished and
 * the merged list is sent once to the listener if it is a FileScanListener.
 */
package app.scan3;

import android.os.Bundle;
import android.os.SystemClock;
import android.util.ArrayMap;
import android.util.SparseIntArray;

import app.providers.FileScanListener;
import app.scan5.ScanCacheKt;
import app.alias.item.CacheItem;
import app.alias.item.CleanItem;
import app.grouping.holder.ArrangerHolder;
import app.clean.scan.CleanCallback;
import app.clean.scan.CleanError;
import app.clean.scan.ScanListener;
import app.clean.scan.ScanType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

/**
 * Implements ScanCallback itself, so callers drive the whole set of scanners through the same
 * start, cancel and isRunning calls that a single scanner offers.
 */
public final class ScanManager3 implements ScanCallback {

    /**
     * Every entry is started by start() and cancelled by cancel(), each under its own key; their
     * completion decides when a run ends.
     */
    public final ArrayMap<ScanType, ScanCallback> appScanners = new ArrayMap<>();
    /**
     * Started only when the DEEP_CLEAN result arrives, and their types are absent from appTypeIds,
     * so a run can finish without waiting for them.
     */
    public final ArrayMap<ScanType, ScanCallback> fileScanners = new ArrayMap<>();
    /**
     * Holds 1 under a type id once that type's result has been handled; a missing key means the
     * type is still pending. Cleared by start().
     */
    public SparseIntArray doneScanTypes = new SparseIntArray();
    /**
     * Ids that allDone() waits for; it must name the same types as appScanners, since a listed id
     * with no scanner would keep the run open and an unlisted scanner would not be waited for.
     */
    public final int[] appTypeIds;
    /**
     * One merged CacheItem per handled app type, in the order results arrive.
     */
    public final ArrayList<CacheItem> resultItems;
    /**
     * Set by start() and cleared when the run finishes; isRunning() returns it for any type.
     */
    public boolean scanning;
    /**
     * Set by cancel(); the next result handled by the internal listener then ends the run even
     * while types are pending, and the flag is reset after reporting.
     */
    public boolean cancelled;
    /**
     * Guards the final report so it is sent once per run; later callbacks in the same run add
     * nothing to the report.
     */
    public boolean finished;
    public ScanListener listener;
    /**
     * Elapsed-realtime mark taken by start(), from which the run's duration is computed when it
     * finishes.
     */
    public long startTime;
    public final FileScanListener internalListener;

    public ScanManager3() {
        appScanners.put(ScanType.DEEP_CLEAN, AppContextProvider.deepClean());
        appScanners.put(ScanType.WECHAT, AppContextProvider.wechat());
        appScanners.put(ScanType.QQ, AppContextProvider.qq());
        appScanners.put(ScanType.WHATSAPP, AppContextProvider.whatsapp());
        appScanners.put(ScanType.FACEBOOK, AppContextProvider.facebook());
        appScanners.put(ScanType.IMAGE, AppContextProvider.image());
        appScanners.put(ScanType.VIDEO, AppContextProvider.video());
        appScanners.put(ScanType.AUDIO, AppContextProvider.audio());
        appScanners.put(ScanType.DOCUMENT, AppContextProvider.document());
        appScanners.put(ScanType.DOWNLOAD, AppContextProvider.download());
        appScanners.put(ScanType.LINE, AppContextProvider.line());
        appScanners.put(ScanType.KAKAO_TALK, AppContextProvider.kakaoTalk());
        appScanners.put(ScanType.TELEGRAM, AppContextProvider.telegram());
        appScanners.put(ScanType.VIBER, AppContextProvider.viber());
        appScanners.put(ScanType.TIKTOK, AppContextProvider.tiktok());
        fileScanners.put(ScanType.APK, AppContextProvider.apk());
        fileScanners.put(ScanType.DUPLICATE_FILE, AppContextProvider.duplicateFile());
        fileScanners.put(ScanType.BIG_FILE, AppContextProvider.bigFile());
        appTypeIds = new int[]{
                ScanType.DEEP_CLEAN.getId(),
                ScanType.WECHAT.getId(),
                ScanType.QQ.getId(),
                ScanType.WHATSAPP.getId(),
                ScanType.FACEBOOK.getId(),
                ScanType.IMAGE.getId(),
                ScanType.VIDEO.getId(),
                ScanType.AUDIO.getId(),
                ScanType.DOCUMENT.getId(),
                ScanType.DOWNLOAD.getId(),
                ScanType.LINE.getId(),
                ScanType.KAKAO_TALK.getId(),
                ScanType.TELEGRAM.getId(),
                ScanType.VIBER.getId(),
                ScanType.TIKTOK.getId()
        };
        resultItems = new ArrayList<>();
        // Passed to every scanner this class starts, so all results and events come back through
        // these methods.
        internalListener = new FileScanListener() {
            @Override
            public void onItemFound(ScanType scanType, String path, long size, Bundle extras) {
                // Reads the field on every event so events go to the listener set by the latest
                // start(); with no listener the event is dropped.
                ScanListener listener = ScanManager3.this.listener;
                if (listener != null) {
                    // The scanner's own type is replaced by ALL so the caller sees one combined
                    // scan.
                    listener.onItemFound(ScanType.ALL, path, size, extras);
                }
            }

            @Override
            public void onScanProgress(ScanType scanType, int progress) {
                ScanListener listener = ScanManager3.this.listener;
                if (listener != null) {
                    listener.onScanProgress(ScanType.ALL, progress);
                }
            }

            @Override
            public void onItemProgress(ScanType scanType, int id, CacheItem item) {
                ScanListener listener = ScanManager3.this.listener;
                if (listener != null) {
                    listener.onItemProgress(ScanType.ALL, id, item);
                }
            }

            @Override
            public void onScanFinish(ScanType scanType, ArrangerHolder error, boolean finish) {
                // Completion and error callbacks are handed to ScanCacheKt helpers, with this
                // internal listener as the first argument.
                ScanCacheKt.checkScanArgs(this, scanType, error);
            }

            @Override
            public void onError(CleanError error) {
                ScanCacheKt.failed(this, error);
            }

            @Override
            public void onScanFinished(ScanType scanType, ArrayList<CacheItem> items,
                                       boolean partial) {
                // A null list leaves the type unmarked, so such a call can neither add a result
                // nor end the run.
                if (items == null) {
                    return;
                }
                // A second result for a type already handled is dropped; -1 is the default
                // returned for an absent key.
                if (ScanManager3.this.doneScanTypes.get(scanType.getId(), -1) != -1) {
                    return;
                }
                // Because the duplicate check above runs first, the file scanners are started at
                // most once per run, and with this same listener their results return through this
                // method.
                if (scanType == ScanType.DEEP_CLEAN) {
                    ArrayMap fScanners = ScanManager3.this.fileScanners;
                    Iterator iterator2 = fScanners.entrySet().iterator();
                    while (iterator2.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator2.next();
                        ScanCallback callback = (ScanCallback) entry.getValue();
                        Object key = entry.getKey();
                        callback.start((ScanType) key, this);
                    }
                }
                // Marked before the item is built, so file-scanner types are recorded as done too
                // even though they produce no result item.
                ScanManager3.this.doneScanTypes.put(scanType.getId(), 1);
                // Totals are summed over the scanner's items: two items with totals 100 and 50 and
                // selected sizes 100 and 0 give a total of 150 and a selected size of 100.
                CacheItem resultItem = new CacheItem();
                resultItem.setItems(new ArrayList<CleanItem>());
                Iterator<CacheItem> iterator2 = items.iterator();
                while (iterator2.hasNext()) {
                    CleanItem tempItem;
                    tempItem = new CleanItem();
                    CacheItem cacheItem = iterator2.next();
                    tempItem.setPath(cacheItem.getPath());
                    tempItem.setTotalSize(cacheItem.getTotalSize());
                    tempItem.setSelectedSize(cacheItem.getSelectedSize());
                    tempItem.setItems(cacheItem.getItems());
                    tempItem.setName(cacheItem.getName());
                    tempItem.setPackageName(cacheItem.getPackageName());
                    tempItem.setTimestamp(cacheItem.getTimestamp());
                    // An item counts as selected only when fully selected: 100 of 100 gives true,
                    // 40 of 100 gives false.
                    tempItem.setSelected(tempItem.getSelectedSize() == tempItem.getTotalSize());
                    resultItem.setTotalSize(resultItem.getTotalSize() + tempItem.getTotalSize());
                    resultItem.setSelectedSize(resultItem.getSelectedSize() + tempItem.getSelectedSize());
                    ArrayList items2 = resultItem.getItems();
                    items2.add(tempItem);
                }
                // Each app type gets its own title resource id and key, and a null name is
                // replaced by an empty string so the item always carries a non-null name.
                switch (scanType) {
                    case DEEP_CLEAN:
                        resultItem.setTitleResId(6001);
                        resultItem.setKey("str_res_alis_deep");
                        String name = resultItem.getName();
                        resultItem.setName(name == null ? "" : name);
                        break;
                    case WECHAT:
                        resultItem.setTitleResId(6002);
                        resultItem.setKey("str_res_alis_wechat");
                        String name2 = resultItem.getName();
                        resultItem.setName(name2 == null ? "" : name2);
                        break;
                    case QQ:
                        resultItem.setTitleResId(6003);
                        resultItem.setKey("str_res_alis_qq");
                        String name3 = resultItem.getName();
                        resultItem.setName(name3 == null ? "" : name3);
                        break;
                    case WHATSAPP:
                        resultItem.setTitleResId(6004);
                        resultItem.setKey("str_res_alis_whatsapp");
                        String name4 = resultItem.getName();
                        resultItem.setName(name4 == null ? "" : name4);
                        break;
                    case FACEBOOK:
                        resultItem.setTitleResId(6005);
                        resultItem.setKey("str_res_alis_facebook");
                        String name5 = resultItem.getName();
                        resultItem.setName(name5 == null ? "" : name5);
                        break;
                    case IMAGE:
                        resultItem.setTitleResId(6006);
                        resultItem.setKey("str_res_alis_image");
                        String name6 = resultItem.getName();
                        resultItem.setName(name6 == null ? "" : name6);
                        break;
                    case VIDEO:
                        resultItem.setTitleResId(6007);
                        resultItem.setKey("str_res_alis_video");
                        String name7 = resultItem.getName();
                        resultItem.setName(name7 == null ? "" : name7);
                        break;
                    case AUDIO:
                        resultItem.setTitleResId(6008);
                        resultItem.setKey("str_res_alis_audio");
                        String name8 = resultItem.getName();
                        resultItem.setName(name8 == null ? "" : name8);
                        break;
                    case DOCUMENT:
                        resultItem.setTitleResId(6009);
                        resultItem.setKey("str_res_alis_document");
                        String name9 = resultItem.getName();
                        resultItem.setName(name9 == null ? "" : name9);
                        break;
                    case DOWNLOAD:
                        resultItem.setTitleResId(6010);
                        resultItem.setKey("str_res_alis_download");
                        String name10 = resultItem.getName();
                        resultItem.setName(name10 == null ? "" : name10);
                        break;
                    case LINE:
                        resultItem.setTitleResId(6011);
                        resultItem.setKey("str_res_alis_line");
                        String name11 = resultItem.getName();
                        resultItem.setName(name11 == null ? "" : name11);
                        break;
                    case KAKAO_TALK:
                        resultItem.setTitleResId(6012);
                        resultItem.setKey("str_res_alis_kakao_talk");
                        String name12 = resultItem.getName();
                        resultItem.setName(name12 == null ? "" : name12);
                        break;
                    case TELEGRAM:
                        resultItem.setTitleResId(6013);
                        resultItem.setKey("str_res_alis_telegram");
                        String name13= resultItem.getName();
                        resultItem.setName(name13 == null ? "" : name13);
                        break;
                    case VIBER:
                        resultItem.setTitleResId(6014);
                        resultItem.setKey("str_res_alis_viber");
                        String name14 = resultItem.getName();
                        resultItem.setName(name14 == null ? "" : name14);
                        break;
                    case TIKTOK:
                        resultItem.setTitleResId(6015);
                        resultItem.setKey("str_res_alis_tiktok");
                        String name15 = resultItem.getName();
                        resultItem.setName(name15 == null ? "" : name15);
                        break;
                    // Types without a case, such as the file-scanner types, get no merged item and
                    // add nothing to resultItems.
                    default:
                        resultItem = null;
                        break;
                }
                if (resultItem != null) {
                    ScanManager3.this.resultItems.add(resultItem);
                }
                // Ends the run once, when either a cancel was requested or every id in appTypeIds
                // is marked done; with 14 of the 15 ids done and no cancel, it keeps waiting.
                if (!ScanManager3.this.finished && (ScanManager3.this.cancelled || ScanManager3.this.allDone(ScanManager3.this.appTypeIds))) {
                    ScanManager3.this.scanning = false;
                    ScanManager3.this.finished = true;
                    long costTimeMs = SystemClock.elapsedRealtime() - ScanManager3.this.startTime;
                    ScanListener listener = ScanManager3.this.listener;
                    // Only a listener that also implements FileScanListener receives the merged
                    // list; any other listener can observe the end of the run only through
                    // isRunning().
                    FileScanListener fileListener = listener instanceof FileScanListener ? (FileScanListener) listener : null;
                    if (fileListener != null) {
                        ScanType allType = ScanType.ALL;
                        ScanManager3 scanner = ScanManager3.this;
                        // This passes a copy, so start() clearing the list leaves it intact. The third
                        // argument reports whether the run was cancelled.
                        fileListener.onScanFinished(allType, new ArrayList<CacheItem>(scanner.resultItems), scanner.cancelled);
                    }
                    // Cleared after reporting so the flag applies only to the run that just ended.
                    ScanManager3.this.cancelled = false;
                }
            }
        };
    }

    @Override
    public void unregister(ScanListener listener) {
        // Not used; the listener is passed to start().
    }

    /**
     * The scanType argument is ignored; the one shared flag covers every type.
     */
    @Override
    public boolean isRunning(ScanType scanType) {
        return this.scanning;
    }

    /**
     * Returns true only if every given id is present in doneScanTypes, and true for an empty
     * array; -500 is a default that the stored value 1 never equals, so it marks an absent key.
     * Reads happen while holding the map's lock.
     */
    public final boolean allDone(int[] ints) {
        synchronized (this.doneScanTypes) {
            for (int id : ints) {
                if (doneScanTypes.get(id, -500) == -500) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Sets cancelled before cancelling the scanners, so the next result handled by the internal
     * listener ends the run. Each app scanner is cancelled under its own key; the argument is not
     * used.
     */
    @Override
    public void cancel(ScanType scanType) {
        this.cancelled = true;
        ArrayMap appScanners = ScanManager3.this.appScanners;
        Iterator iterator2 = appScanners.entrySet().iterator();
        while (iterator2.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator2.next();
            ScanCallback callback = (ScanCallback) entry.getValue();
            Object key = entry.getKey();
            callback.cancel((ScanType) key);
        }
    }

    /**
     * Hands the clean step to ScanCacheKt.end with the callback and this manager; the item list is
     * not passed on.
     */
    @Override
    public void select(ArrayList<CleanItem> items, CleanCallback callback) {
        ScanCacheKt.end(callback, this);
    }

    /**
     * The scanType argument is not used; every app scanner is started under its own key. All state
     * is reset before any scanner starts, so a result delivered during the loop already sees the
     * new run's flags and an empty done map.
     */
    @Override
    public void start(ScanType scanType, ScanListener scanListener) {
        this.listener = scanListener;
        this.scanning = true;
        this.cancelled = false;
        this.finished = false;
        // The previous run's onScanComplete received a copy of this list, so its holder keeps its
        // results.
        ScanManager3.this.resultItems.clear();
        this.doneScanTypes.clear();
        this.startTime = SystemClock.elapsedRealtime();
        // Each app scanner receives internalListener rather than the caller's listener, so its
        // results are merged here before anything reaches the caller.
        ArrayMap appScanners = ScanManager3.this.appScanners;
        Iterator iterator2 = appScanners.entrySet().iterator();
        while (iterator2.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator2.next();
            ScanCallback callback = (ScanCallback) entry.getValue();
            Object key = entry.getKey();
            callback.start((ScanType) key, this.internalListener);
        }
    }
}
