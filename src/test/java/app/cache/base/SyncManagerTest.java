package app.cache.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.core.device.SdkBridge;
import app.scan.cache.ScanSdk;
import data.UpdateReason;

/** The cloud sync refreshes a stale task when the network comes back, and not again while it is fresh. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SyncManagerTest {
    static final class RulesTask extends HeaderCallback {
        final List<UpdateReason> loads = new ArrayList<>();

        RulesTask(Context context) {
            super(context);
        }

        @Override
        public void load(Payload payload) {
            loads.add(payload.reason);
            saveTimestamp();
            loading = false;
        }

        @Override
        public long getMaxAge() {
            return 3_600_000L;
        }

        @Override
        public boolean isEnabled() {
            return true;
        }

        @Override
        public String getKey() {
            return "rules_sync_time";
        }
    }

    @Test
    public void staleTaskRefreshesOnStartAndNetworkReturnOnlyWhenDue() {
        Application app = RuntimeEnvironment.getApplication();
        // the sync times live in the scan SDK's preferences, which its start opens
        ScanSdk.INSTANCE.setApplication(app);
        // an earlier test's start registered on its own Application
        SyncManager.receiver = null;
        RulesTask task = new RulesTask(app);
        SyncManager.register(task);
        SdkBridge.init(app, "id", "key", false, "device", "name", 1);
        assertEquals(1, task.loads.size());
        assertEquals(UpdateReason.STARTUP, task.loads.get(0));

        // fresh: the network returning does not refresh again
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, task.loads.size());

        // stale again (the stored time is reset): the network returning refreshes it
        task.resetTimestamp();
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, task.loads.size());
        assertEquals(UpdateReason.NETWORK_CHANGED, task.loads.get(1));
    }
}
