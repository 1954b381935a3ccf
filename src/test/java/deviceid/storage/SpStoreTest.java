/*
 * Writes values through one SpStore, commits them, and then reads them with a fresh SpStore over
 * the same "device_id_store" preferences, as a later start would. A string put under "t" does not
 * survive: the raw preferences then hold a positive long under "t". Removing "utdid" and
 * committing makes a new store return "" for it.
 */
package deviceid.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpStoreTest {

    @Test
    public void storedIdIsReadByALaterStoreAndTheTimeKeyIsReserved() {
        Context context = RuntimeEnvironment.getApplication();
        SpStore store = new SpStore(context, null, "device_id_store", false, false);
        store.put("utdid", "3f2a-99");
        // The check below reads "t" as a long greater than 0, so the store writes its own value
        // under "t" instead of this string.
        store.put("t", "not-a-time");
        assertTrue(store.commit());

        // What the next start sees.
        SpStore later = new SpStore(context, null, "device_id_store", false, false);
        assertEquals("3f2a-99", later.getString("utdid"));
        assertTrue(context.getSharedPreferences("device_id_store", Context.MODE_PRIVATE).getLong("t", 0) > 0);
        later.remove("utdid");
        later.commit();
        // A store over the same preferences returns "" for a key that is no longer there.
        assertEquals("", new SpStore(context, null, "device_id_store", false, false).getString("utdid"));
    }
}
