/*
 * Runs a purchase through GoodsPurchaseActivity's view model against a local VIP server object,
 * whose address is handed over through the vip.server.url system property. It checks that the
 * payment ends false, a rights request reaches the server and rights never become true. setUp
 * starts the server, sets a user id and registers an AppFeatures whose methods return fixed values
 * or do nothing. tearDown stops the server and clears the property.
 */
package defPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.content.Context;
import android.content.Intent;

import app.core.di.lookup.AppFeatures;
import app.main.module.vip.account.VerifyHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import service.registry.internal.ServiceRegistry;
import backend.vip.VipBackendStandIn;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import trade.cleanup.matrices.paidguide.api.VipGoods;

/** Paying on the purchase screen goes through the unpaid stand-in: unpaid, rights re-checked, no VIP. */
@RunWith(RobolectricTestRunner.class)
public class GoodsPurchaseActivityTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own server.
     */
    private final VipBackendStandIn server = new VipBackendStandIn();

    @Before
    public void setUp() throws Exception {
        // The property is set before the activity is built, so the server address is in place when
        // the purchase runs.
        System.setProperty("vip.server.url", server.start());
        VerifyHolder.INSTANCE.setUserId("u1");
        // The app registers its AppFeatures at start (app.about.AppInitializer, not in the build yet).
        ServiceRegistry.INSTANCE.getServices().put(AppFeatures.class, new AppFeatures() {
            public String getAppVersion(Context context) { return "1"; }
            public boolean shouldShowHornAudio() { return false; }
            public boolean shouldShowPennyPurchaseDialog() { return false; }
            public void setScreenEnabled(Context context, boolean flag) { }
            public void startAboutUsActivity(Context context) { }
            public void showAgreement(Context context, Function0<Unit> task) { }
            public void launchActivity(Context context, Function1<? super Intent, Unit> callback) { }
            public void startScan(Context context, app.clean.scan.ScanType scanType, long time) { }
        });
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("vip.server.url");
    }

    @Test
    public void confirmedPurchaseEndsUnpaidWithoutVip() throws Exception {
        // Built with get() alone, so no lifecycle callbacks run; the test uses only the view
        // model.
        GoodsPurchaseActivity activity = Robolectric.buildActivity(GoodsPurchaseActivity.class).get();
        // Of this goods object, only its id, g1, is passed on to purchase.
        VipGoods goods = new VipGoods("e1", "g1", "month", "19", "30", "", 30, 0,
                Collections.emptyList(), Collections.emptyList(), null, "", null, null);
        // The screen's own pay types are hidden strings (unreadable here), so pay with a numeric channel.
        activity.getViewModel().purchase(activity, 1, goods.getGoodsId());

        // Waits until both a payment value exists and a rights request is logged, so the asserts
        // below do not race the background calls.
        waitFor(() -> activity.getViewModel().getPaymentLiveData().getValue() != null
                && server.getRequestLog().contains("rights"));
        assertEquals(Boolean.FALSE, activity.getViewModel().getPaymentLiveData().getValue());
        assertTrue(server.getRequestLog().contains("rights"));
        // assertNotEquals with TRUE passes whether rights are false or have no value at all.
        assertNotEquals(Boolean.TRUE, activity.getViewModel().getRightsLiveData().getValue());
    }

    /**
     * Polls up to 200 times with 25 ms sleeps, about five seconds, idling the main looper each
     * round so posted LiveData updates run. One more idle runs after the loop whether or not the
     * condition held. The helper never fails on its own; that is left to the asserts.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
