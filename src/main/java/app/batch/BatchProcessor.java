package app.batch;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import app.StringDecoder;
import app.cache.util.BundleUtil;
import app.cache.util.ChannelStorage;
import app.core.device.SdkBridge;
import app.net.info.NetworkUtils;
import app.metrics.ReflectiveChannel;
import app.metrics.SdkInitializer;
import app.metrics.StatsReporter;
import app.net.HttpCall;
import app.net.Result;
import app.report.EventUploadRequest;
import app.report.ResponseStatusTask;
import app.startup.ThreadPoolHelper;
import app.startup.Tracker;
import j.g.z.L;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BatchProcessor extends SelectableItem implements Tracker.Queue {
    private static final int MSG_ITEM = 1;
    private static final int MSG_DATA = 11;
    private static final int MSG_RETRY = 2;
    private static final int MSG_UPLOAD = 3;
    private static final int MSG_SAVE = 10;

    public Handler handler;
    public final List<L> items = Collections.synchronizedList(new ArrayList<L>());
    public final List<List<L>> batches = Collections.synchronizedList(new ArrayList<List<L>>());
    public final List<L> failedItems = Collections.synchronizedList(new ArrayList<L>());
    public final AtomicBoolean uploading = new AtomicBoolean(false);

    public final String itemKey = StringDecoder.decode("");
    public final String dataKey = StringDecoder.decode("");

    public BatchProcessor() {
        HandlerThread t = new HandlerThread(getThreadName());
        t.start();
        initHandler(t.getLooper());
    }

    public final void initHandler(Looper looper) {
        handler = new Handler(looper) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_ITEM:
                        onItem(msg);
                        break;
                    case MSG_RETRY:
                        clearPending();
                        break;
                    case MSG_DATA:
                        handleDataMessage(msg);
                        break;
                    case MSG_UPLOAD:
                        splitAndUpload();
                        break;
                    case MSG_SAVE:
                        saveFailed();
                        break;
                }
            }
        };
    }

    public final void onItem(Message msg) {
        L item = (L) msg.getData().getSerializable(itemKey);
        if (item != null) {
            if (items.size() > 800) {
                items.remove(0);
            }
            items.add(item);
        }
        if (!SdkInitializer.isEnabled(StringDecoder.decode("")) && Tracker.getStore() != null
                && !uploading.get()) {
            if (NetworkUtils.isNetworkAvailable(SdkBridge.getContext2())) {
                scheduleUpload(StringDecoder.decode(""));
            } else {
                scheduleRetry();
            }
        }
    }

    public final void handleDataMessage(Message msg) {
        if (!uploading.get()) {
            if (NetworkUtils.isNetworkAvailable(SdkBridge.getContext2())) {
                String data = msg.getData().getString(dataKey);
                if (data != null) {
                    scheduleUpload(data);
                }
            } else {
                scheduleRetry();
            }
        }
    }

    public final void scheduleRetry() {
        Message msg = handler.obtainMessage();
        msg.what = MSG_RETRY;
        handler.removeMessages(MSG_RETRY);
        handler.sendMessageDelayed(msg, 1000);
    }

    public final void scheduleUpload(String type) {
        handler.removeMessages(MSG_UPLOAD);
        Message msg = handler.obtainMessage();
        msg.what = MSG_UPLOAD;
        handler.sendMessageDelayed(msg, 500);
    }

    // Splits pending and stored items into batches of 100 and uploads them
    public final void splitAndUpload() {
        List<L> allItems = new ArrayList<>();
        allItems.addAll(items);
        allItems.addAll(ChannelStorage.loadList(getCacheKey()));
        int totalSize = allItems.size();
        int batchCount = Double.valueOf(Math.ceil(totalSize * 1.0 / 100.0)).intValue();

        for (int i = 0; i < batchCount; i++) {
            List<L> batch;
            if (i + 1 == batchCount) {
                batch = new ArrayList<>();
                for (int j = i * 100; j < totalSize; j++) {
                    batch.add(allItems.get(j));
                }
            } else {
                batch = new ArrayList<>();
                for (int j = i * 100; j < (i + 1) * 100; j++) {
                    batch.add(allItems.get(j));
                }
            }
            batches.add(batch);
        }
        allItems.clear();
        items.clear();

        if (batches != null && batches.size() > 0) {
            uploadBatches(batches, Tracker.getStore().getChannel(), getMode());
        }
    }

    public void uploadBatches(final List<List<L>> batchList, final ReflectiveChannel channel, final int mode) {
        if (uploading.get()) {
            StatsReporter.reportIntEvent(33);
            return;
        }
        uploading.set(true);
        ThreadPoolHelper.executor.execute(new Runnable() {
            @Override
            public void run() {
                callUploadBatch(batchList, batchList.size() - 1, channel, mode, new BatchCallback() {
                    @Override
                    public void onComplete(int code, int batchIndex) {
                        if (code == 0) {
                            // success - clear batch list
                            batchList.clear();
                            uploading.set(false);
                        } else {
                            // failed - save remaining batches for retry
                            for (int i = 0; i <= batchIndex; i++) {
                                failedItems.addAll(batchList.get(i));
                            }
                            batchList.clear();
                            uploading.set(false);
                            scheduleSaveFailed();
                        }
                    }
                });
            }
        });
    }

    /**
     * Callback interface for batch upload results.
     */
    public interface BatchCallback {
        void onComplete(int statusCode, int lastBatchIndex);
    }

    public final void callUploadBatch(final List<List<L>> batchList, final int index, final ReflectiveChannel channel, final int mode, final BatchCallback callback) {
        List<L> batch = batchList.get(index);
        if (batch != null && batch.size() > 0) {
            Context context = SdkBridge.getContext2();
            EventUploadRequest task = new EventUploadRequest(batch, getUploadPath(), "", 1, channel);
            HttpCall<?> helper = new HttpCall<>(context, task,
                    new ResponseStatusTask(), false, null, StringDecoder.decode(""));
            Result result = helper.execute();
            boolean success = (result.code == 0);
            BundleUtil.record(result.code, task.getCacheKey());
            if (!success) {
                Bundle data = new Bundle();
                data.putInt(StringDecoder.decode(""), result.code);
                StatsReporter.reportIntEventWithBundle(4, data);
            } else if (index > 0) {
                // Attempt next batch
                callUploadBatch(batchList, index - 1, channel, mode, callback);
                return;
            }
            // Failed, or no batches left - notify
            callback.onComplete(result.code, index);
        }
    }

    public final void scheduleSaveFailed() {
        Message msg = handler.obtainMessage();
        msg.what = MSG_SAVE;
        handler.removeMessages(MSG_SAVE);
        handler.sendMessageDelayed(msg, 200);
    }

    public void postStringMessage(String data, long delayMillis) {
        Message msg = handler.obtainMessage();
        msg.what = MSG_DATA;
        handler.removeMessages(MSG_DATA);
        Bundle bundle = new Bundle();
        bundle.putString(dataKey, data);
        msg.setData(bundle);
        handler.sendMessageDelayed(msg, delayMillis);
    }

    public final void clearPending() {
        if (ChannelStorage.saveList(items, getCacheKey())) {
            items.clear();
        }
    }

    public final void saveFailed() {
        if (ChannelStorage.saveList(failedItems, getCacheKey())) {
            failedItems.clear();
        }
    }

    public abstract String getUploadPath();

    /** Queues one entry: it is handled on this queue's thread like every other item. */
    @Override
    public void add(L entry) {
        Message msg = handler.obtainMessage(MSG_ITEM);
        Bundle data = new Bundle();
        data.putSerializable(itemKey, entry);
        msg.setData(data);
        handler.sendMessage(msg);
    }
}
