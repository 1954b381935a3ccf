package app.ext.common.widget.util;

import android.os.Handler;
import android.os.Looper;

import runtime.support.checks.CtorMarker;

public final class MainHandler {
    public static final HandlerHolder INSTANCE = new HandlerHolder(null);
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public static final Handler getHandler() {
        return handler;
    }

    public static final class HandlerHolder {
        public HandlerHolder() {
        }

        public HandlerHolder(CtorMarker constructorMarker) {
            this();
        }

        public final Handler getHandler() {
            return MainHandler.getHandler();
        }
    }
}
