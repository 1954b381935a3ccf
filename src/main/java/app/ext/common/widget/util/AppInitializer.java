package app.ext.common.widget.util;

import android.app.Application;

import java.util.concurrent.atomic.AtomicBoolean;

import app.StringDecoder;
import kotlin.Unit;
import runtime.StartupRegistry;
import runtime.DownloadSpec;
import kotlin.jvm.internal.Intrinsics;

public abstract class AppInitializer {
    
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    
    public final Object lock = new Object();

    static {
        StringDecoder.decode("");
    }
    
    public abstract void doInit(Application app);
    
    public final void init(Application app) {
        Intrinsics.checkNotNullParameter(app, StringDecoder.decode(""));
        synchronized (this.lock) {
            if (initialized.get()) {
                return;
            }
            initialized.compareAndSet(false, true);
        }
        Object result;
        try {
            StartupRegistry.Action action = StartupRegistry.initialAction;
            doInit(app);
            result = Unit.INSTANCE;
            StartupRegistry.setResult(result);
        } catch (Throwable th) {
            StartupRegistry.Action action = StartupRegistry.initialAction;
            result = DownloadSpec.failure(th);
            StartupRegistry.setResult(result);
        }
        StartupRegistry.finish(result);
        if (StartupRegistry.isSuccess(result)) {
            Unit unit = (Unit) result;
        }
    }
}
