/*
 * Turns app events into Bundles, each with an action_s code plus event fields, and passes them to
 * SdkBridge.report under TAG. send decides whether each event goes out, using a remote flag that
 * is read once and cached, together with a rollout check. Every report method except reportAcr
 * requests that gate. Most events carry a source_s value of "1" or "0", derived from the payload's
 * UpdateReason.
 */
package app.data2;

import android.os.Bundle;

import app.cache.base.HeaderCallback;
import app.cache.base.SyncManager;
import app.cache.base.HeaderCallback.Payload;
import data.UpdateReason;
import app.core.device.SdkBridge;
import app.core.device.util.NibbleCodec;
import app.core.device.util.RolloutUtil;

public final class StatsReporter {
    public static final StatsReporter INSTANCE = new StatsReporter();
    // Cached remote flag: -1 until first read, then the flag's value.
    public static int flagCache = -1;
    public static final String TAG = NibbleCodec.decode(new byte[]{52, -58, -10, 87, 70});

    public static void reportNb(int count, String source, String name) {
        Bundle bundle = new Bundle();
        bundle.putString("action_s", "NB");
        bundle.putString("source_s", source);
        bundle.putString("name_s", name);
        bundle.putInt("count_l", count);
        send(bundle, true);
    }

    public static String getTag() {
        return TAG;
    }

    public static void reportFn(String name, String id, long duration, int number) {
        Bundle bundle = new Bundle();
        bundle.putString("action_s", "FN");
        bundle.putString("name_s", name);
        bundle.putInt("number_l", number);
        bundle.putString("id_s", id);
        bundle.putLong("duration_l", duration);
        send(bundle, true);
    }

    public static void reportBfr(Payload payload, int count) {
        Bundle bundle = new Bundle();
        bundle.putString("action_s", "BFR");
        bundle.putString("source_s", sourceFlag(payload));
        bundle.putInt("count_l", count);
        send(bundle, true);
    }

    public static void reportRead(Payload payload, int count) {
        Bundle bundle = new Bundle();
        bundle.putString("action_s", "FR");
        bundle.putString("source_s", sourceFlag(payload));
        bundle.putInt("count_l", count);
        send(bundle, true);
    }

    public static void reportQuery(Payload payload, int count) {
        Bundle bundle = new Bundle();
        bundle.putString("action_s", "FQ");
        bundle.putString("source_s", sourceFlag(payload));
        bundle.putInt("count_l", count);
        send(bundle, true);
    }

    /**
     * receive_time_cost_l is receiveTime minus the module timestamp, for example 5000 − 4200 =
     * 800. A timestamp of 0 records a cost of 0 instead of the raw receiveTime.
     */
    public static void reportAu(Payload payload, long receiveTime, ModuleRecord moduleRecord, MessageRecord baseTabFragment) {
        long receiveTimeCost;
        Bundle bundle = new Bundle();
        bundle.putString("action_s", "AU");
        bundle.putString("source_s", sourceFlag(payload));
        bundle.putString("name_s", moduleRecord.getModuleName());
        bundle.putString("key_s", baseTabFragment.key);
        bundle.putString("value_s", baseTabFragment.value);
        bundle.putLong("publish_time_l", moduleRecord.getTimestamp());
        if (moduleRecord.getTimestamp() == 0) {
            receiveTimeCost = 0;
        } else {
            receiveTimeCost = receiveTime - moduleRecord.getTimestamp();
        }
        bundle.putLong("receive_time_cost_l", receiveTimeCost);
        send(bundle, true);
    }

    /**
     * name_s is omitted rather than stored as null when no name is given.
     */
    public static void reportAr(Payload payload, String name, int count, int number) {
        Bundle bundle = new Bundle();
        bundle.putString("action_s", "AR");
        bundle.putString("source_s", sourceFlag(payload));
        if (name != null) {
            bundle.putString("name_s", name);
        }
        bundle.putInt("count_l", count);
        bundle.putInt("number_l", number);
        send(bundle, true);
    }

    /**
     * Passes false to send, so this event skips the flag and rollout gate. number_l records 1 when
     * SdkBridge reports ready and 0 otherwise.
     */
    public static void reportAcr(Payload payload, int count, int publishTime) {
        Bundle bundle = new Bundle();
        bundle.putString("action_s", "ACR");
        bundle.putString("source_s", sourceFlag(payload));
        bundle.putInt("count_l", count);
        bundle.putInt("number_l", SdkBridge.isReady() ? 1 : 0);
        bundle.putInt("publish_time_l", publishTime);
        send(bundle, false);
    }

    /**
     * A null payload throws here, so every report method that takes a payload needs a non-null
     * one.
     */
    public static String sourceFlag(Payload payload) {
        return payload.reason == UpdateReason.FORCED ? "1" : "0";
    }

    /**
     * The first call asks SyncManager, passing 1; later calls reuse flagCache. Without
     * synchronization, concurrent first calls may each fetch it.
     */
    public static boolean isFlagEnabled() {
        if (flagCache == -1) {
            flagCache = SyncManager.getFlag("laxh5jG", 1);
        }
        return flagCache == 1;
    }

    /**
     * Reports under a different event id from send, and only when a HeaderCallback exists and is
     * enabled.
     */
    public static void sendBundle(Bundle bundle) {
        HeaderCallback headerCallback = SyncManager.getHeaderCallback();
        if (headerCallback != null && headerCallback.isEnabled()) {
            SdkBridge.report(TAG, 67247477, bundle);
        }
    }

    // When useFlag is set and the flag is on, events are only sent inside the rollout.
    public static void send(Bundle bundle, boolean useFlag) {
        // With no gate requested, or the flag off, the bundle always goes out; otherwise it goes
        // out only when RolloutUtil accepts the context for 1.
        if (!useFlag || !isFlagEnabled()) {
            SdkBridge.report(TAG, 84045941, bundle);
        } else if (RolloutUtil.isEnabled(SdkBridge.getContext2(), 1)) {
            SdkBridge.report(TAG, 84045941, bundle);
        }
    }
}
