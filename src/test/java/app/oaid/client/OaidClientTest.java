/*
 * Calls OaidClient.load under two emulated manufacturers and records each callback as success:id.
 * When the vendor setting is present, the id is returned and cached. For a maker with no supplier,
 * the answer is false with N/A and the cache stays empty.
 */
package app.oaid.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OaidClientTest {

    @Test
    public void oaidComesFromTheMsaSupplierOfTheEmulatedMaker() {
        Application app = RuntimeEnvironment.getApplication();
        com.blankj.utilcode.util.Utils.init(app);
        ShadowBuild.setManufacturer("HUAWEI");
        // The id a Huawei phone keeps for its advertising-id service.
        Settings.Global.putString(app.getContentResolver(), "pps_oaid", "5c1e-huawei-oaid");
        // Clears the static cache and the loading flag so an earlier test's result or an
        // unfinished load cannot short-circuit this one.
        OaidClient.cachedOaid = "";
        OaidClient.loading = false;

        List<String> answers = new ArrayList<>();
        OaidClient.load((success, oaid) -> answers.add(success + ":" + oaid));

        // answers is read right after load returns, so the callback must already have run by then.
        assertEquals("true:5c1e-huawei-oaid", answers.get(0));
        assertEquals("5c1e-huawei-oaid", OaidClient.getOaid());
    }

    @Test
    public void unsupportedMakerAnswersNotAvailable() {
        Application app = RuntimeEnvironment.getApplication();
        com.blankj.utilcode.util.Utils.init(app);
        ShadowBuild.setManufacturer("Google");
        OaidClient.cachedOaid = "";
        OaidClient.loading = false;

        List<String> answers = new ArrayList<>();
        OaidClient.load((success, oaid) -> answers.add(success + ":" + oaid));

        assertEquals("false:N/A", answers.get(0));
        // A failed load must not leave anything in the static cache.
        assertTrue(OaidClient.cachedOaid.isEmpty());
    }
}
