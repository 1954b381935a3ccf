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
import app.cache.util.IdGenerator;
import app.cache.util.SettingsCache;
import app.cache.util.TimeWindows;
import app.core.config.Source;
import app.core.device.SdkBridge;
import app.core.device.util.SendPolicy;
import app.metrics.ActivityTracker;
import app.metrics.MetricsReporter;
import app.metrics.ReflectiveChannel;
import app.metrics.SdkInitializer;
import app.metrics.StatsReporter;
import app.net.HttpCall;
import app.net.Result;
import app.report.ReportPayload;
import app.report.RequestBatch;
import app.report.ResponseStatusParser;
import app.startup.ThreadPoolHelper;
import app.startup.Tracker;
import j.g.z.AppEventRecord;
import sdk.push.config.SettingsStore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BatchWorker extends SelectableItem {
    public final List<AppEventRecord> pending = Collections.synchronizedList(new ArrayList());
    public final List<List<AppEventRecord>> batches = Collections.synchronizedList(new ArrayList());
    public final List<AppEventRecord> sent = Collections.synchronizedList(new ArrayList());
    public Handler handler;
    public AtomicBoolean sending = new AtomicBoolean(false);
    public static long sessionStart;
    public final String itemKey = StringDecoder.decode("");
    public final String levelKey = StringDecoder.decode("");
    public final String dataKey = StringDecoder.decode("");

    public interface ChunkCallback {
        void onFinished(int status, int errorIndex);
    }

    public final void scheduleSend(String data) {
        this.handler.removeMessages(3);
        Message msg = this.handler.obtainMessage();
        msg.what = 3;
        this.handler.sendMessageDelayed(msg, 500);
    }

    public final void scheduleFlush() {
        Message msg = this.handler.obtainMessage();
        msg.what = 10;
        this.handler.removeMessages(10);
        this.handler.sendMessageDelayed(msg, 200);
    }

    public final void scheduleString(String s) {
        Message msg = this.handler.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(""), s);
        msg.what = 12;
        msg.setData(bundle);
        this.handler.sendMessage(msg);
    }

    public BatchWorker() {
        HandlerThread handlerThread = new HandlerThread(threadName());
        handlerThread.start();
        Looper looper = handlerThread.getLooper();
        initHandler(looper);
        MetricsReporter.init(SdkBridge.getContext(), looper);
    }

    public void scheduleProcess(String data, long delay) {
        Message msg = this.handler.obtainMessage();
        msg.what = 11;
        this.handler.removeMessages(11);
        Bundle bundle = new Bundle();
        bundle.putString(this.dataKey, data);
        msg.setData(bundle);
        this.handler.sendMessageDelayed(msg, delay);
    }

    public void scheduleCleanup() {
        this.handler.removeMessages(5);
        Message msg = this.handler.obtainMessage();
        msg.what = 5;
        this.handler.sendMessageDelayed(msg, 300000);
    }

    public void cancelCleanup() {
        this.handler.removeMessages(5);
    }

    public void scheduleNext() {
        sessionStart = System.currentTimeMillis();
        long sessionTime = SettingsCache.getSessionTime();
        if (TimeWindows.isShortWindow(sessionTime)) {
            this.handler.sendMessageDelayed(this.handler.obtainMessage(15), 15000);
        } else if (TimeWindows.isMediumWindow(sessionTime)) {
            this.handler.sendMessageDelayed(this.handler.obtainMessage(15), 60000);
        } else if (TimeWindows.isLongWindow(sessionTime)) {
            this.handler.sendMessageDelayed(this.handler.obtainMessage(15), 300000);
        } else {
            this.handler.sendMessageDelayed(this.handler.obtainMessage(15), 1200000);
        }
    }

    public boolean postTask(Runnable task) {
        return this.handler.post(task);
    }

    public void dispatchBatches(List<List<AppEventRecord>> chunks, ReflectiveChannel channel, int max) {
        if (this.sending.get()) {
            StatsReporter.reportCode(32);
            return;
        }
        this.sending.set(true);
        ThreadPoolHelper.executor.execute(new Runnable() {
            @Override
            public void run() {
                BatchWorker.this.sendChunk(chunks, chunks.size() - 1, channel, max, new ChunkCallback() {
                    @Override
                    public void onFinished(int status, int lastIndex) {
                        if (status != 0) {
                            for (int i = 0; i <= lastIndex; i++) {
                                BatchWorker.this.sent.addAll((Collection) chunks.get(i));
                            }
                            chunks.clear();
                            BatchWorker.this.sending.set(false);
                            BatchWorker.this.scheduleFlush();
                            return;
                        }
                        chunks.clear();
                        BatchWorker.this.sending.set(false);
                    }
                });
            }
        });
    }

    public final void initHandler(Looper looper) {
        this.handler = new Handler(looper) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        BatchWorker.this.handleIncomingItem(msg);
                        return;
                    case 2:
                        BatchWorker.this.removeSentFromPending();
                        return;
                    case 3:
                        if (Tracker.getInstance().isStarted()) {
                            BatchWorker.this.prepareBatches(msg.getData());
                            return;
                        }
                        return;
                    case 5:
                        BatchWorker.this.flushTracker();
                        return;
                    case 10:
                        BatchWorker.this.clearSent();
                        return;
                    case 11:
                        BatchWorker.this.processMessage(msg);
                        return;
                    case 12:
                        BatchWorker.this.scheduleFromBundle(msg.getData());
                        return;
                    case 15:
                        BatchWorker.this.recordSessionTime();
                        return;
                    default:
                        return;
                }
            }
        };
    }

    public final void processMessage(Message msg) {
        if (!this.sending.get()) {
            if (SendPolicy.isAllowed(SdkBridge.getContext())) {
                scheduleSend(msg.getData().getString(this.dataKey));
            } else {
                scheduleRemoveSent();
            }
        }
    }

    public final void checkSession() {
        long now = System.currentTimeMillis();
        long lastStart = SettingsCache.getSyncDeadline();
        long elapsed = now - lastStart;
        if (elapsed > 1800000L || elapsed < 0) {
            MetricsReporter.reset();
        }
    }

    public final void clearSent() {
        if (ChannelStorage.removeAll(this.sent, sentKey())) {
            this.sent.clear();
        }
    }

    public final void scheduleRemoveSent() {
        Message msg = this.handler.obtainMessage();
        msg.what = 2;
        this.handler.removeMessages(2);
        this.handler.sendMessageDelayed(msg, 1000);
    }

    public final void removeSentFromPending() {
        if (ChannelStorage.removeAll(this.pending, sentKey())) {
            this.pending.clear();
        }
    }

    // Splits pending and stored records into chunks of 100 and dispatches them.
    public final void prepareBatches(Bundle data) {
        if (data != null) {
            List<AppEventRecord> buffer = new ArrayList();
            buffer.addAll(this.pending);
            buffer.addAll(ChannelStorage.load(sentKey()));
            int chunkCount = Double.valueOf(Math.ceil(((double) buffer.size()) * 1.0d / 100.0d)).intValue();
            for (int c = 0; c < chunkCount; c++) {
                int temp = c + 1;
                List<AppEventRecord> subBuffer;
                if (temp == chunkCount) {
                    subBuffer = new ArrayList();
                    int to = buffer.size();
                    for (int i = c * 100; i < to; i++) {
                        subBuffer.add(buffer.get(i));
                    }
                } else {
                    subBuffer = new ArrayList();
                    int to = temp * 100;
                    for (int i = c * 100; i < to; i++) {
                        subBuffer.add(buffer.get(i));
                    }
                }
                this.batches.add(subBuffer);
            }
            buffer.clear();
            this.pending.clear();
            if (this.batches != null && this.batches.size() > 0) {
                dispatchBatches(this.batches, Tracker.getInstance().getChannel(), getRetryCount());
            }
        }
    }

    // Sends chunks from the last index down to the first, stopping at the first failure.
    public final void sendChunk(List<List<AppEventRecord>> chunks, int index, ReflectiveChannel channel, int maxRetry, ChunkCallback callback) {
        List<AppEventRecord> records = chunks.get(index);
        if (records != null && records.size() > 0) {
            RequestBatch batch = new RequestBatch(records, null, IdGenerator.create(SdkBridge.getContext()), 0);
            Context context = SdkBridge.getContext();
            ReportPayload payload = new ReportPayload(context, channel, batch, maxRetry);
            Result result = new HttpCall<>(context, payload, new ResponseStatusParser(context, batch), false, null, StringDecoder.decode("")).execute();
            int code = result.code;
            boolean success = code == 0;
            int n = result.code;
            BundleUtil.recordResult(n, payload.getKey());
            Bundle bundle;
            if (success) {
                if (index > 0) {
                    sendChunk(chunks, index - 1, channel, maxRetry, callback);
                    return;
                }
                callback.onFinished(code, index);
                return;
            }
            bundle = new Bundle();
            bundle.putInt(StringDecoder.decode(""), result.code);
            StatsReporter.send(5, bundle);
            callback.onFinished(code, index);
        }
    }

    public final void scheduleFromBundle(Bundle data) {
        MetricsReporter.sendString(data.getString(StringDecoder.decode("")));
    }

    public final void addItem(AppEventRecord item, int level) {
        Message msg = this.handler.obtainMessage();
        msg.what = 1;
        Bundle bundle = new Bundle();
        bundle.putSerializable(this.itemKey, item);
        bundle.putInt(this.levelKey, level);
        msg.setData(bundle);
        this.handler.sendMessage(msg);
    }

    public final void handleIncomingItem(Message msg) {
        Bundle values = msg.getData();
        AppEventRecord item = (AppEventRecord) values.getSerializable(this.itemKey);
        int level = values.getInt(this.levelKey);
        if (item != null) {
            if (this.pending.size() >= 1000) {
                this.pending.remove(0);
            }
            this.pending.add(item);
        }
        if (!SdkInitializer.isConfigured(StringDecoder.decode("")) && Tracker.getInstance() != null) {
            if (level == Source.PRIMARY.ordinal()) {
                if (this.sending.get()) {
                    return;
                }
                if (SendPolicy.isAllowed(SdkBridge.getContext())) {
                    scheduleSend(StringDecoder.decode(""));
                    return;
                }
            } else if (this.sending.get()) {
                return;
            }
            scheduleRemoveSent();
        }
    }

    public final void flushTracker() {
        ActivityTracker.flush();
    }

    public final void recordSessionTime() {
        long time = System.currentTimeMillis() - sessionStart;
        if (time > 0 && time < 1800000L) {
            long newTime = SettingsCache.getSessionTime() + time;
            SettingsCache.setSessionTime(newTime);
            Bundle b = new Bundle();
            b.putString(StringDecoder.decode(""), StringDecoder.decode(""));
            b.putString(StringDecoder.decode(""), StringDecoder.decode(""));
            if (SdkBridge.isEnabled()) {
                b.putInt(StringDecoder.decode(""), SettingsStore.getCount());
            }
            b.putLong(StringDecoder.decode(""), time);
            b.putLong(StringDecoder.decode(""), newTime);
            StatsReporter.getInstance().report(67301493, b);
        }
        scheduleNext();
    }
}
