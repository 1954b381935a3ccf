/*
 * Drives MainActivity to the mine tab with the main looper paused, then checks its card count (8),
 * its row count (6) and that the membership button is shown. It follows the header click to
 * SelectionActivity, and that screen's last row to AboutActivity. Each step idles the main looper
 * so that posted work runs before views are read. Each next screen is built by hand from the
 * intent recorded on the previous activity's shadow.
 */
package app.sdk.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import app.core.di.lookup.SessionTracker;
import defPackage.AboutActivity;
import defPackage.MainActivity;
import defPackage.SelectionActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import service.registry.internal.ServiceRegistry;
import trade.cleanup.matrices.R;

/** The mine tab: it shows its cards and rows, its header opens the settings, and the settings open the about page. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ItemListScreenTest {

    /** A user without membership, while the VIP module's tracker is not in the build. */
    private static void registerNonMemberIfAbsent() {
        // putIfAbsent keeps any tracker that is already registered; otherwise this one answers
        // with empty or zero values and does nothing on each call.
        ServiceRegistry.services.putIfAbsent(SessionTracker.class, new SessionTracker() {
            public String getSessionId() { return ""; }
            public long getLastSeen() { return 0L; }
            public boolean isExpired(long t) { return false; }
            public long getSessionTimeout() { return 0L; }
            public boolean isTracking() { return false; }
            public void trackActivity(Activity a) { }
            public void start(Context ctx) { }
            public void pause(Context ctx) { }
            public void stop(Context ctx, int finishingCount, Function1<? super Boolean, Unit> callback) { }
            public void observeSessionId(Function1<? super Long, Unit> callback) { }
        });
    }

    @Test
    public void mineTabOpensTheSettingsAndTheAboutPage() {
        registerNonMemberIfAbsent();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.start_main_mine).performClick();
        // With the looper paused, the work posted by the tab switch only runs once the main looper
        // is idled here.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView cards = main.findViewById(R.id.cm_secondary_list_id);
        RecyclerView rows = main.findViewById(R.id.cm_list_view_id);
        assertTrue(cards.isShown());
        assertEquals(8, cards.getAdapter().getItemCount());
        assertEquals(6, rows.getAdapter().getItemCount());
        assertTrue("a non-member is offered the membership", main.findViewById(R.id.cm_action_button_id).isShown());

        main.findViewById(R.id.cm_overlay_id).performClick();
        // Started activities are recorded on the shadow rather than launched, so the settings
        // screen is built from this intent below.
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertNotNull("the header opened nothing", settings);
        assertEquals(SelectionActivity.class.getName(), settings.getComponent().getClassName());

        SelectionActivity selection = Robolectric.buildActivity(SelectionActivity.class, settings).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = selection.findViewById(R.id.cm_recycler_id);
        // Measuring and laying out at 1080 x 4000 px makes the list create its view holders;
        // without a layout, findViewHolderForAdapterPosition would return null for the last row.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        // The about row is taken to be the last item of the settings list.
        int last = list.getAdapter().getItemCount() - 1;
        list.findViewHolderForAdapterPosition(last).itemView.performClick();
        Intent about = shadowOf(selection).getNextStartedActivity();
        assertNotNull("the about row opened nothing", about);
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
    }
}
