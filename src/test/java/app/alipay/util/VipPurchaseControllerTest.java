package app.alipay.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import app.core.di.lookup.SessionTracker;
import app.main.module.vip.account.VerifyHolder;
import app.main.module.vip.remote.SelectableAdapter;
import backend.vip.VipBackendStandIn;
import defPackage.GoodsPurchaseActivity;
import trade.cleanup.matrices.R;

/** The VIP buy flow of VipPurchaseController against the loopback backend and the Alipay stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VipPurchaseControllerTest {
    private final VipBackendStandIn server = new VipBackendStandIn();

    @Before
    public void setUp() throws Exception {
        System.setProperty("vip.server.url", server.start());
        VerifyHolder.INSTANCE.setUserId("u1");
        SelectableAdapter.INSTANCE.refresh();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("vip.server.url");
    }

    @Test
    public void theAppStartRegistersTheVipModuleAsMembershipTracker() {
        SessionTracker tracker = SessionTracker.Companion.getInstance();
        assertEquals("u1", tracker.getSessionId());
        assertFalse(tracker.isTracking());
    }

    @Test
    public void unpaidBuyPlacesTheOrderButEndsWithTheBuyErrorAndNoVip() throws Exception {
        GoodsPurchaseActivity activity = Robolectric.buildActivity(GoodsPurchaseActivity.class).get();
        VipPurchaseController controller = new VipPurchaseController(activity);
        int payCalls = PayTask.getCallCount();

        controller.startPay(activity, 1, "g1");

        waitFor(() -> ShadowToast.getLatestToast() != null);
        // The order reached the backend; its answer names its fields with hidden strings, so the
        // client cannot read a pay string from it and the buy ends with the code's own message.
        assertEquals(java.util.Collections.singletonList("create_order"), server.getRequestLog());
        assertEquals(1, server.getOrders().size());
        assertEquals(activity.getString(R.string.vip_buy_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(payCalls, PayTask.getCallCount());
        assertFalse(SessionTracker.Companion.getInstance().isTracking());
    }

    @Test
    public void rightsRecheckAfterAPaidOrderGrantsOnlyWhatAVerifiedAnswerHolds() throws Exception {
        markPaid(server, server.placeOrder("u1", "g1"));
        GoodsPurchaseActivity activity = Robolectric.buildActivity(GoodsPurchaseActivity.class).get();
        VipPurchaseController controller = new VipPurchaseController(activity);

        // What a paid Alipay answer starts (PayListenerImpl): the rights re-check with back-off.
        controller.checkRights(true);

        waitFor(() -> server.getRequestLog().contains("rights"));
        // The backend holds a paid order, but its rights answer does not verify (hidden field
        // names, no signature), so the re-check leaves the user without VIP.
        assertTrue(server.getRequestLog().contains("rights"));
        assertFalse(SessionTracker.Companion.getInstance().isTracking());
    }

    /** Marks the stand-in's order paid through its private state: the stand-in offers no member for it. */
    public static void markPaid(VipBackendStandIn server, String orderNo) throws Exception {
        Field paid = VipBackendStandIn.Order.class.getDeclaredField("paid");
        paid.setAccessible(true);
        for (VipBackendStandIn.Order order : server.getOrders()) {
            if (order.orderNo.equals(orderNo)) {
                paid.setBoolean(order, true);
                return;
            }
        }
        throw new AssertionError("no order " + orderNo);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
