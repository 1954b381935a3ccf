package trade.cleanup.matrices.paidguide.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import app.alipay.util.AlipayPayer;
import app.main.module.vip.account.VerifyHolder;
import backend.vip.VipBackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Pay, then re-check rights with back-off: the unpaid stand-in leaves the user without VIP. */
@RunWith(RobolectricTestRunner.class)
public class VipViewModelTest {
    /**
     * JUnit makes a new instance for each test, so the orders and the request log start empty.
     */
    private final VipBackendStandIn server = new VipBackendStandIn();

    @Before
    public void setUp() throws Exception {
        System.setProperty("vip.server.url", server.start());
        VerifyHolder.INSTANCE.setUserId("u1");
    }

    @After
    public void tearDown() {
        server.stop();
        // Clearing the property keeps later tests from reaching the server that was just stopped.
        System.clearProperty("vip.server.url");
    }

    @Test
    public void unpaidPaymentThenRightsRecheckGrantsNothingAndRetriesLater() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals("6001", AlipayPayer.pay("out_trade_no=order-1", activity).get("resultStatus"));

        VipViewModel viewModel = new VipViewModel();
        viewModel.checkRights();
        waitFor(() -> server.getRequestLog().size() == 1);
        // Both null and false pass this check.
        assertNotEquals(Boolean.TRUE, viewModel.getRightsLiveData().getValue());

        // The back-off tick (2 s) fires the next re-check.
        for (int i = 0; i < 40 && server.getRequestLog().size() < 2; i++) {
            // Each step moves the paused main looper clock forward 250 ms and runs the tasks that
            // fall due; 40 steps cover 10 s, well past the 2 s tick. The sleep gives work on other
            // threads time to reach the server.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(25);
        }
        waitFor(() -> server.getRequestLog().size() == 2);
        assertEquals("rights", server.getRequestLog().get(1));
        assertFalse(Boolean.TRUE.equals(viewModel.getRightsLiveData().getValue()));
    }

    /**
     * Polls for at most 200 rounds of 25 ms, idling the main looper each time so posted callbacks
     * run. It does not fail on timeout; the assertions that follow do. The final idle, sleep and
     * idle let a late answer deliver its LiveData update.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
