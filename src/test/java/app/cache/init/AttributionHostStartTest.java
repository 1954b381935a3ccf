/*
 * Checks state that the app's start leaves behind when Robolectric creates the manifest
 * application, with no call made by the test itself. LogWriter's static dir and fileName must
 * point at DailyLog's directory and a file named after today's date. The service registered for
 * PreloadTask must be the AppContextProvider singleton itself.
 */
package app.cache.init;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.di.lookup.PreloadTask;
import app.log.DailyLog;
import app.log.LogWriter;
import service.registry.internal.ServiceRegistry;

/** The app's start runs this feature module: the log writer is pointed at today's file and the APK screen's task registered. */
@RunWith(RobolectricTestRunner.class)
public class AttributionHostStartTest {

    @Test
    public void appStartOpensTodaysLogAndRegistersThePreloadTask() {
        Application app = RuntimeEnvironment.getApplication();
        // The yyyyMMdd pattern with Locale.US gives ASCII digits whatever the default locale is,
        // followed by ".log".
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()) + ".log";
        assertEquals(DailyLog.dir(app).getAbsolutePath(), LogWriter.dir);
        assertEquals(today, LogWriter.fileName);
        // assertSame demands the very same singleton instance, not just an equal object.
        assertSame(AppContextProvider.INSTANCE, ServiceRegistry.INSTANCE.getServices().get(PreloadTask.class));
    }
}
