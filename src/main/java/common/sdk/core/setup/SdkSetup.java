/*
 * Holds the core SDK's set-up in static fields guarded by the class lock. configure() stores the
 * app name and key, then init() stores the application, init parameter, debug flag and channel.
 * init() must come after configure() with a non-null key; otherwise it throws
 * IllegalStateException and stores nothing. Each getter returns whatever was last stored, or null
 * before the matching call.
 */
package common.sdk.core.setup;

import android.app.Application;
import android.content.Context;

/** The core SDK's set-up: its keys, then its start with the app's channel. */
public final class SdkSetup {
    private static String name;
    private static String key;
    private static String initParam;
    private static boolean debug;
    private static Channel channel;
    private static Application application;

    public static synchronized void configure(Context context, String appName, String appKey) {
        name = appName;
        key = appKey;
    }

    public static synchronized void init(Application app, String param, boolean isDebug, Channel ch) {
        // Only the key is checked, so a configure() call with a null appKey still counts as not
        // configured.
        if (key == null) {
            throw new IllegalStateException("configure() first");
        }
        application = app;
        initParam = param;
        debug = isDebug;
        channel = ch;
    }

    public static synchronized Channel getChannel() {
        return channel;
    }

    public static synchronized String getKey() {
        return key;
    }

    public static synchronized String getInitParam() {
        return initParam;
    }

    /** The app's distribution channel and how often / how long the SDK talks to its server. */
    public static final class Channel {
        public final Context context;
        private String id;
        private long timeout;
        private long interval;

        /**
         * The id stays null, and the timeout and interval stay 0, until their setters are called.
         */
        public Channel(Context context) {
            this.context = context;
        }

        public void init(String channelId) {
            id = channelId;
        }

        public void setTimeout(long millis) {
            timeout = millis;
        }

        public void setInterval(long millis) {
            interval = millis;
        }

        public String getId() {
            return id;
        }

        public long getTimeout() {
            return timeout;
        }

        public long getInterval() {
            return interval;
        }
    }
}
