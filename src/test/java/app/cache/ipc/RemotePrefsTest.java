/*
 * Exercises RemotePrefs through its binder path. Calling the content provider hands out the
 * registry binder. Values written with RemotePrefs are then read by a RemoteCache.Proxy that talks
 * to the prefs binder through parcels, and a value written by that proxy shows up both through
 * RemotePrefs and in the plain SharedPreferences file. freshProcessState resets the static binder
 * and preference caches before each test, and the second test checks that remove makes reads fall
 * back to the given default.
 */
package app.cache.ipc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ipc.service.BinderRegistry;
import app.ipc.service.ServiceHelper;
import org.junit.Before;
import remote.BinderContentProvider;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RemotePrefsTest {

    @Before
    public void freshProcessState() {
        // Robolectric gives each test a new application but keeps statics: drop what the last one bound
        RemotePrefs.prefsImpl = null;
        BinderRegistry.instance = null;
        ServiceHelper.binderCache.clear();
        ServiceHelper.cachedPrefs = null;
    }

    @Test
    public void valueWrittenThroughBinderReadsBackAcrossTheBinder() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // the registered provider hands out the binder registry, as another process would ask for it
        Bundle extras = context.getContentResolver().call(
                Uri.parse("content://" + BinderContentProvider.getAuthority(context)), "", null, null);
        // The result bundle carries the registry binder under the empty key.
        IBinder registry = extras.getBinder("");
        assertNotNull(registry);

        // On this path the put calls return true when the write is stored.
        assertEquals(true, RemotePrefs.putString(context, "settings", "lang", "de"));
        assertEquals(true, RemotePrefs.putInt(context, "settings", "count", 7));

        // a client holding the prefs binder talks to it through parcels only
        IBinder prefsBinder = BinderRegistry.getBinder(context, "");
        // The Proxy wraps the raw binder, so these reads cross the parcel interface instead of
        // calling RemotePrefs directly.
        RemoteCache client = new RemoteCache.Proxy(prefsBinder);
        assertEquals("de", client.getString("settings", "lang", null));
        assertEquals(7, client.getInt("settings", "count", 0));

        // Written through the proxy; the next three reads show the value reached RemotePrefs and
        // the "settings" SharedPreferences file, and that earlier keys are still there.
        client.putLong("settings", "time", 42L);
        assertEquals(42L, RemotePrefs.getLong(context, "settings", "time", -1L));
        assertEquals(42L, context.getSharedPreferences("settings", 0).getLong("time", -1L));
        assertEquals("de", RemotePrefs.getAll(context, "settings").get("lang"));
    }

    @Test
    public void removedKeyFallsBackToDefault() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // This call matters only for what it does on the provider side; its returned bundle is not
        // used.
        context.getContentResolver().call(
                Uri.parse("content://" + BinderContentProvider.getAuthority(context)), "", null, null);
        RemotePrefs.putBoolean(context, "flags", "seen", true);
        assertEquals(true, RemotePrefs.getBoolean(context, "flags", "seen", false));
        RemotePrefs.remove(context, "flags", "seen");
        // After remove, the given default false comes back instead of the stored true.
        assertEquals(false, RemotePrefs.getBoolean(context, "flags", "seen", false));
    }
}
