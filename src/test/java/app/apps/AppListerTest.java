package app.apps;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.Unit;

/** Boost: a listed app's background process is ended through the system's ActivityManager. */
@RunWith(RobolectricTestRunner.class)
public class AppListerTest {

    @Test
    public void killBackgroundProcessEndsThePackageThroughActivityManager() {
        Application app = RuntimeEnvironment.getApplication();
        Object result = AppLister.INSTANCE.killBackgroundProcess(app, "com.example.game");
        assertEquals(Unit.INSTANCE, result);
        assertEquals("com.example.game", shadowOf(app.getSystemService(ActivityManager.class)).getBackgroundPackage());
    }
}
