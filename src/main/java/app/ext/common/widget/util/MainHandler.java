package app.ext.common.widget.util;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MainHandler {
    public static final HandlerHolder INSTANCE = new HandlerHolder(null);
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public static final Handler getHandler() {
        return handler;
    }

    public static final class HandlerHolder {
        public HandlerHolder() {
        }

        public HandlerHolder(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final Handler getHandler() {
            return MainHandler.getHandler();
        }
    }
}
