package app.alipay.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

/** Alipay app pay through the PayTask stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AlipayPayerTest {
    @After
    public void tearDown() throws Exception {
        setPaid(false);
    }

    /** Sets the stand-in's private state: it offers no member that makes it answer paid. */
    private static void setPaid(boolean paid) throws Exception {
        Field field = PayTask.class.getDeclaredField("paid");
        field.setAccessible(true);
        ((AtomicBoolean) field.get(null)).set(paid);
    }

    @Test
    public void unpaidStandInEndsThePaymentCancelledAndNoSuccessRuns() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int before = PayTask.getCallCount();
        Map<String, String> raw = AlipayPayer.pay("out_trade_no=order-1&total_amount=15.00", activity);
        assertEquals("6001", raw.get("resultStatus"));

        AtomicBoolean success = new AtomicBoolean();
        AtomicBoolean failure = new AtomicBoolean();
        AlipayPayer.INSTANCE.payAsync(activity, "out_trade_no=order-2", () -> {
            success.set(true);
            return Unit.INSTANCE;
        }, status -> Unit.INSTANCE, () -> {
            failure.set(true);
            return Unit.INSTANCE;
        });
        for (int i = 0; i < 50 && PayTask.getCallCount() < before + 2; i++) {
            Thread.sleep(20);
        }
        Thread.sleep(100);
        ShadowLooper.idleMainLooper();
        assertEquals(before + 2, PayTask.getCallCount());
        assertFalse(success.get());
    }

    @Test
    public void paidStandInAnswerIsNotReadAsSuccessThroughHiddenKeys() throws Exception {
        setPaid(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, String> raw = AlipayPayer.pay("out_trade_no=order-3", activity);
        assertEquals("9000", raw.get("resultStatus"));
        // PayResult looks its fields up under the app's hidden key names.
        assertNull(new PayResult(raw).getResultStatus());
    }

    @Test
    public void malformedOrderStringGivesTheEmptyErrorResult() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int before = PayTask.getCallCount();
        assertEquals(0, AlipayPayer.pay("", activity).size());
        assertEquals(before, PayTask.getCallCount());
    }
}
