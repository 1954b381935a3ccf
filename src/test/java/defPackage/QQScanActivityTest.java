package defPackage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.di.lookup.FlushTask;
import app.startup2.AppStartupHook;
import service.registry.internal.ServiceRegistry;

/**
 * QQ clean: the home tile's service opens the QQ scan screen. (The screen's list adapter takes its
 * inflater from a hidden service name, so the screen itself does not come up here.)
 */
@RunWith(RobolectricTestRunner.class)
public class QQScanActivityTest {

    @Test
    public void homeTileServiceOpensQqScan() {
        new AppStartupHook().provideServiceRegistrant().invoke(ServiceRegistry.INSTANCE);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        FlushTask.INSTANCE.get().flush(home);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(QQScanActivity.class.getName(), started.getComponent().getClassName());
    }
}
