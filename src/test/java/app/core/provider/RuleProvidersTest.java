/*
 * Inserts one row into the cache-rule package table and one into a residual table through the
 * app's ContentResolver, then reads each back by its key column. The test passes only if the
 * provider behind each URI both stored the row and answers a filtered query for it.
 */
package app.core.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rule and residual providers, registered in the manifest under the authorities the scan code
 * builds (UriProvider), keep a row inserted through the resolver and answer it to a query.
 */
@RunWith(RobolectricTestRunner.class)
public class RuleProvidersTest {

    /**
     * Queries one column with an equality selection on another column and returns the first row's
     * value. It fails the test when the resolver gives no cursor or the cursor is empty, and
     * try-with-resources closes the cursor in either case.
     */
    private static String queryOne(ContentResolver resolver, Uri uri, String column, String where, String arg) {
        try (Cursor c = resolver.query(uri, new String[]{column}, where + " = ?", new String[]{arg}, null)) {
            assertNotNull(uri + " answered no cursor", c);
            assertTrue(uri + " has no such row", c.moveToFirst());
            return c.getString(0);
        }
    }

    @Test
    public void cacheRuleAndResidualProvidersAnswerWhatWasInserted() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

        Uri pkg = Uri.withAppendedPath(UriProvider.cacheRuleUri(), "pkg");
        ContentValues app = new ContentValues();
        app.put("pkg_name", "com.some.app");
        app.put("pkg_version", "7");
        assertNotNull(resolver.insert(pkg, app));
        assertEquals("7", queryOne(resolver, pkg, "pkg_version", "pkg_name", "com.some.app"));

        // Residual table chosen by the code 200. Unlike the package insert, this insert's result
        // is not asserted, so only the read-back below proves the row was kept.
        Uri residual = UriProvider.queryUri(200);
        ContentValues folder = new ContentValues();
        folder.put("dir", "key-of-SomeApp");
        folder.put("rescode", 2);
        folder.put("pkgs", "12345");
        resolver.insert(residual, folder);
        assertEquals("12345", queryOne(resolver, residual, "pkgs", "dir", "key-of-SomeApp"));
    }
}
