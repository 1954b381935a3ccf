package app.metrics;

import android.os.Bundle;

import app.core.device.SdkBridge;
import app.core.config.AnalyticsHub;
import app.core.config.ChannelTimeouts;
import app.core.config.TimeoutUnit;
import app.metrics.queue.event.EventBuilder;
import app.metrics.queue.event.EventLogger;
import app.cache.util.StorageChecks;
import app.StringDecoder;

public class StatsReporter {

    public static volatile EventLogger logger;

    /**
     * Logs an integer event when the DEFAULT setting is 1 and stats reporting is allowed.
     *
     * @param value Integer metric value
     */
    public static void reportIntEvent(int value) {
        if (ChannelTimeouts.getValue(TimeoutUnit.DEFAULT) == 1
                && StorageChecks.canReportStats(SdkBridge.getContext2())) {

            Bundle payload = new Bundle();
            payload.putInt(StringDecoder.decode(""), value);

            EventBuilder builder = getLogger().createBuilder();
            builder.upgradePriority();
            builder.send(67253109, payload);
        }
    }

    /**
     * Returns or initializes the singleton EventLogger.
     */
    public static EventLogger getLogger() {
        if (logger == null) {
            synchronized (StatsReporter.class) {
                if (logger == null) {
                    logger = EventLogger.createNamed(StringDecoder.decode(""));
                }
            }
        }
        return logger;
    }

    /**
     * Logs five string fields in a single bundle event.
     */
    public static void reportStrings(String k1, String v1, String k2, String v2, String k3) {
        if (StorageChecks.canReportEvents(SdkBridge.getContext2())) {
            Bundle payload = new Bundle();
            payload.putString(StringDecoder.decode(""), k1);
            payload.putString(StringDecoder.decode(""), v1);
            payload.putString(StringDecoder.decode(""), k2);
            payload.putString(StringDecoder.decode(""), v2);
            payload.putString(StringDecoder.decode(""), k3);

            EventBuilder builder = getLogger().createBuilder();
            builder.upgradePriority();
            builder.send(67276405, payload);
        }
    }

    /**
     * Logs a detailed event made of string, int and long fields.
     */
    public static void reportDetailed(
            String deviceModel,
            String manufacturer,
            int osVersion,
            int apiLevel,
            long bootTimeMs,
            long installTime,
            long updateTime,
            long launchTime,
            String packageName,
            String appName,
            long pid,
            long uid,
            long tid,
            long sessionId,
            long crashTime,
            long flags,
            String fingerprint,
            String securityHash,
            String encodedMeta
    ) {
        if (StorageChecks.canReportDetails(SdkBridge.getContext2())) {
            Bundle payload = new Bundle();

            payload.putString(StringDecoder.decode(""), deviceModel);
            payload.putString(StringDecoder.decode(""), manufacturer);
            payload.putInt(StringDecoder.decode(""), osVersion);
            payload.putInt(StringDecoder.decode(""), apiLevel);

            payload.putLong(StringDecoder.decode(""), bootTimeMs);
            payload.putLong(StringDecoder.decode(""), installTime);
            payload.putLong(StringDecoder.decode(""), updateTime);
            payload.putLong(StringDecoder.decode(""), launchTime);

            payload.putString(StringDecoder.decode(""), packageName);
            payload.putString(StringDecoder.decode(""), appName);

            payload.putLong(StringDecoder.decode(""), pid);
            payload.putLong(StringDecoder.decode(""), uid);
            payload.putLong(StringDecoder.decode(""), tid);
            payload.putLong(StringDecoder.decode(""), sessionId);
            payload.putLong(StringDecoder.decode(""), crashTime);
            payload.putLong(StringDecoder.decode(""), flags);

            payload.putString(StringDecoder.decode(""), fingerprint);
            payload.putString(StringDecoder.decode(""), securityHash);
            payload.putString(StringDecoder.decode(""), encodedMeta);

            EventBuilder builder = getLogger().createBuilder();
            builder.upgradePriority();
            builder.send(84017781, payload);
        }
    }

    /**
     * Logs a single integer value into the given bundle, or a new one if it is null.
     * Same conditions apply as in reportIntEvent.
     */
    public static void reportIntEventWithBundle(int value, Bundle extra) {
        if (ChannelTimeouts.getValue(TimeoutUnit.DEFAULT) == 1
                && StorageChecks.canReportStats(SdkBridge.getContext2())) {

            Bundle data = (extra != null) ? extra : new Bundle();
            data.putInt(StringDecoder.decode(""), value);

            EventBuilder builder = getLogger().createBuilder();
            builder.upgradePriority();
            builder.send(67253109, data);
        }
    }
}
