package app.clean.jobs;

import android.os.Bundle;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.StringDecoder;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.scan.cache.ScanSdk;
import app.clean.scan.CleanError;
import app.clean.scan.ScanListener;
import app.clean.scan.ScanType;
import app.clean.scan.SdkStatus;
import app.alias.item.CacheItem;
import app.grouping.holder.ArrangerHolder;

public abstract class BrowserConnection {

    public final Lazy cleanCallbacks = LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            CallbackListFactory.INSTANCE);

    public final Lazy scanListeners = LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            ListenerListFactory.INSTANCE);

    public final Object lock = new Object();

    public final AtomicBoolean running = new AtomicBoolean(false);

    public BrowserConnection() {
    }

    // Kotlin's synthetic constructor; the marker argument is unused.
    public BrowserConnection(DefaultConstructorMarker marker) {
        this();
    }

    public abstract ScanType getScanType();

    public final List<ScanListener> getScanListeners() {
        return (List<ScanListener>) scanListeners.getValue();
    }

    public final List<CleanCallback> getCleanCallbacks() {
        return (List<CleanCallback>) cleanCallbacks.getValue();
    }

    public void startScanning() {
        synchronized (lock) {
            if (running.get()) {
                return;
            }
            running.compareAndSet(false, true);
        }
        ScanSdk.INSTANCE.scan(
                getScanType(),
                new ScanListener() {
                    @Override
                    public void onScanStart(ScanType type, String source, long estimatedSize, Bundle params) {
                        Intrinsics.checkNotNullParameter((Object) type, StringDecoder.decode(""));
                        Intrinsics.checkNotNullParameter((Object) source, StringDecoder.decode(""));
                        List scanListeners = scanListenersOf(BrowserConnection.this);
                        BrowserConnection owner = BrowserConnection.this;
                        synchronized (scanListeners) {
                            Iterator<ScanListener> iterator = scanListenersOf(owner).iterator();
                            while (iterator.hasNext()) {
                                (iterator.next()).onScanStart(type, source, estimatedSize, params);
                            }
                            Unit unit = Unit.INSTANCE;
                        }
                    }

                    @Override
                    public void onItemFound(ScanType type, int progress, CacheItem item) {
                        Intrinsics.checkNotNullParameter((Object) type, StringDecoder.decode(""));
                        List scanListeners = scanListenersOf(BrowserConnection.this);
                        BrowserConnection owner = BrowserConnection.this;
                        synchronized (scanListeners) {
                            Iterator<ScanListener> iterator = scanListenersOf(owner).iterator();
                            while (iterator.hasNext()) {
                                (iterator.next()).onItemFound(type, progress, item);
                            }
                            Unit unit = Unit.INSTANCE;
                        }
                    }

                    @Override
                    public void onScanFinish(ScanType type, ArrangerHolder status, boolean wasPurged) {
                        Intrinsics.checkNotNullParameter((Object) type, StringDecoder.decode(""));
                        Intrinsics.checkNotNullParameter((Object) status, StringDecoder.decode(""));
                        long generation = CleanSizeCalculator.calculateSize(status, getScanType());
                        ScanSdk.INSTANCE.removeListener(this);
                        Object lock = lockOf(BrowserConnection.this);
                        BrowserConnection owner = BrowserConnection.this;
                        synchronized (lock) {
                            runningOf(owner).compareAndSet(true, false);
                        }
                        List scanListeners = scanListenersOf(BrowserConnection.this);
                        BrowserConnection owner2 = BrowserConnection.this;
                        synchronized (scanListeners) {
                            Iterator<ScanListener> iterator = scanListenersOf(owner2).iterator();
                            while (iterator.hasNext()) {
                                (iterator.next()).onScanFinish(type, status, wasPurged);
                                iterator.remove();
                            }
                            Unit unit = Unit.INSTANCE;
                        }
                        List cleanCallbacks = cleanCallbacksOf(BrowserConnection.this);
                        BrowserConnection owner3 = BrowserConnection.this;
                        synchronized (cleanCallbacks) {
                            Iterator<CleanCallback> callbackIterator = cleanCallbacksOf(owner3).iterator();
                            while (callbackIterator.hasNext()) {
                                (callbackIterator.next()).onSuccess(generation);
                                callbackIterator.remove();
                            }
                            Unit unit2 = Unit.INSTANCE;
                        }
                    }

                    @Override
                    public void onScanProgress(ScanType type, int percent) {
                        Intrinsics.checkNotNullParameter((Object) type, StringDecoder.decode(""));
                        List scanListeners = scanListenersOf(BrowserConnection.this);
                        BrowserConnection owner = BrowserConnection.this;
                        synchronized (scanListeners) {
                            Iterator<ScanListener> iterator = scanListenersOf(owner).iterator();
                            while (iterator.hasNext()) {
                                (iterator.next()).onScanProgress(type, percent);
                            }
                            Unit unit = Unit.INSTANCE;
                        }
                    }

                    @Override
                    public void onError(CleanError error) {
                        Intrinsics.checkNotNullParameter((Object) error, StringDecoder.decode(""));
                        // An SDK_SCANNING error leaves the running state and all listeners untouched.
                        if (error.getCode() == SdkStatus.SDK_SCANNING.getCode()) {
                            return;
                        }
                        ScanSdk.INSTANCE.removeListener(this);
                        Object lock = lockOf(BrowserConnection.this);
                        BrowserConnection owner = BrowserConnection.this;
                        synchronized (lock) {
                            runningOf(owner).compareAndSet(true, false);
                        }
                        List scanListeners = scanListenersOf(BrowserConnection.this);
                        BrowserConnection owner2 = BrowserConnection.this;
                        synchronized (scanListeners) {
                            Iterator<ScanListener> iterator = scanListenersOf(owner2).iterator();
                            while (iterator.hasNext()) {
                                (iterator.next()).onError(error);
                                iterator.remove();
                            }
                            Unit unit = Unit.INSTANCE;
                        }
                        List cleanCallbacks = cleanCallbacksOf(BrowserConnection.this);
                        BrowserConnection owner3 = BrowserConnection.this;
                        synchronized (cleanCallbacks) {
                            Iterator<CleanCallback> callbackIterator = cleanCallbacksOf(owner3).iterator();
                            while (callbackIterator.hasNext()) {
                                (callbackIterator.next()).onError(error);
                                callbackIterator.remove();
                            }
                            Unit unit2 = Unit.INSTANCE;
                        }
                    }
                }
        );
    }

    public final void subscribe(ScanListener listener) {
        Intrinsics.checkNotNullParameter((Object) listener, StringDecoder.decode(""));
        List list = getScanListeners();
        synchronized (list) {
            getScanListeners().add(listener);
        }
        startScanning();
    }

    public final void addCleanCallback(CleanCallback callback) {
        Intrinsics.checkNotNullParameter((Object) callback, StringDecoder.decode(""));
        List list = getCleanCallbacks();
        synchronized (list) {
            getCleanCallbacks().add(callback);
        }
    }

    public final boolean isRunning() {
        Object lock = this.lock;
        synchronized (lock) {
            boolean current = this.running.get();
            return current;
        }
    }

    public static final List scanListenersOf(BrowserConnection connection) {
        return connection.getScanListeners();
    }

    public static final List cleanCallbacksOf(BrowserConnection connection) {
        return connection.getCleanCallbacks();
    }

    public static final Object lockOf(BrowserConnection connection) {
        return connection.lock;
    }

    public static final AtomicBoolean runningOf(BrowserConnection connection) {
        return connection.running;
    }

    static {
        StringDecoder.decode("");
    }
}
