/*
 * Checks that the registry's ContextAttacher entry is ActivityLauncher and that attaching it to
 * the application starts DuplicateCleanerActivity in a new task.
 */
package app.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.di.lookup.ContextAttacher;
import defPackage.DuplicateCleanerActivity;
import service.registry.internal.ServiceRegistry;

/** The app's start runs this feature module: its launcher is registered and opens the duplicate cleaner. */
@RunWith(RobolectricTestRunner.class)
public class ModuleInitializerStartTest {

    @Test
    public void appStartRegistersTheLauncherThatOpensTheDuplicateCleaner() {
        Application app = RuntimeEnvironment.getApplication();
        // assertSame proves the registry holds the single INSTANCE itself, not an equal object.
        ContextAttacher attacher = (ContextAttacher) ServiceRegistry.INSTANCE.attachers().get(ContextAttacher.class);
        assertSame(ActivityLauncher.INSTANCE, attacher);

        attacher.attach(app);

        // A start from an application context has no task to join, so FLAG_ACTIVITY_NEW_TASK must
        // be set; the mask tests that flag alone, whatever other flags are present.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(DuplicateCleanerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
