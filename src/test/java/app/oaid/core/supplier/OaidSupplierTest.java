/*
 * Checks two OAID providers against what the emulated device offers. In the first test,
 * NubiaIdService is registered under the vendor authority only partway through. NubiaOaidProvider
 * must therefore return null before that and the row's value after it. The second test writes the
 * pps_oaid global setting first and sets the manufacturer later, so HelperOaidProvider returns the
 * id only once both are in place.
 */
package app.oaid.core.supplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class OaidSupplierTest {

    /** The id service of a Nubia phone. */
    public static class NubiaIdService extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{"device_ids_grndid"});
            c.addRow(new Object[]{"nubia-oaid-7f3e"});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues v) {
            return null;
        }

        @Override
        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    @Test
    public void nubiaIdComesFromTheVendorProvider() {
        Context context = RuntimeEnvironment.getApplication();
        assertNull(new NubiaOaidProvider().getOaid(context));
        // Registers the provider under the authority that NubiaOaidProvider queries; before this
        // line, no provider answers there.
        Robolectric.setupContentProvider(NubiaIdService.class, "cn.nubia.provider.deviceid.dataid");
        assertEquals("nubia-oaid-7f3e", new NubiaOaidProvider().getOaid(context));
    }

    @Test
    public void huaweiIdIsGivenOnlyOnAHuaweiPhone() {
        Context context = RuntimeEnvironment.getApplication();
        Settings.Global.putString(context.getContentResolver(), "pps_oaid", "hw-oaid-1234");
        // The setting alone is not enough: with the default manufacturer, the helper returns null.
        assertNull(new HelperOaidProvider().getOaid(context));
        ShadowBuild.setManufacturer("HUAWEI");
        assertEquals("hw-oaid-1234", new HelperOaidProvider().getOaid(context));
        // The chained provider must give the same id as the helper on this device.
        assertEquals("hw-oaid-1234", new ChainedOaidProvider().getOaid(context));
    }
}
