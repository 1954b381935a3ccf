package app.ext.common.widget.util;

import android.app.Application;

import java.util.concurrent.atomic.AtomicBoolean;

import app.ext.common.strings.StringDecoder;
import runtime.Unit;
import runtime.StartupRegistry;
import runtime.DownloadSpec;
import runtime.support.checks.Preconditions;

public abstract class AppInitializer {
    
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    
    public final Object lock = new Object();

    static {
        StringDecoder.get("");
    }
    
    public abstract void doInit(Application app);
    
    public final void init(Application app) {
        Preconditions.checkNotNullParameter(app, StringDecoder.get(""));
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
