/*
 * Lazily creates one Handler bound to the main looper; the method is synchronized so that two
 * threads calling it first at the same time cannot create two Handlers.
 */
package app.storage;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程 Handler
 */
public class MainHandlerHolder {

    public static Handler mainHandler;

    public synchronized static Handler getMainHandler() {
        if (mainHandler == null)
            mainHandler = new Handler(Looper.getMainLooper());
        return mainHandler;
    }
}
