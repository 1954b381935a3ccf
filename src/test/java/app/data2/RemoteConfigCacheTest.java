/*
 * Empties the string cache and the set of missed keys, then stores values through SyncManager and
 * reads them back through RemoteConfigCache.
 */
package app.data2;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

import app.cache.base.SyncManager;

/**
 * The config cache serves what the sync stored; a key found nowhere keeps its default, without
 * asking again, until a delivered value clears the miss.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RemoteConfigCacheTest {

    @Test
    public void storedValueIsServedAndAMissLastsUntilAValueArrives() {
        Application app = RuntimeEnvironment.getApplication();
        com.blankj.utilcode.util.Utils.init(app);
        RemoteConfigCache.stringCache.evictAll();
        RemoteConfigCache.unavailableKeys.clear();
        SyncManager.putValues(Collections.singletonMap("report_host", "http://h"));

        assertEquals("http://h", RemoteConfigCache.getString("report_host", null));
        // page_size is not stored yet, so the default 7 comes back and the key counts as a miss.
        assertEquals(7, RemoteConfigCache.getInt("page_size", 7));
        SyncManager.putValues(Collections.singletonMap("page_size", "9"));
        // Even though SyncManager now holds 9, the miss recorded above keeps the default. Only
        // putAll below delivers 9 and clears the miss.
        assertEquals(7, RemoteConfigCache.getInt("page_size", 7));
        RemoteConfigCache.putAll(Collections.singletonMap("page_size", "9"));
        assertEquals(9, RemoteConfigCache.getInt("page_size", 7));
    }
}
