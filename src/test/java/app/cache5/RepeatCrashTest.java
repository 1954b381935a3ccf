/*
 * Runs handleCrash twice on one handler built with the real CrashEngine.Settings, after giving it
 * a RecoveryScheduler. The second crash must still return KILL_DELAYED and create its own
 * directory named after its exception class.
 */
package app.cache5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import crash.CrashReporter2;
import crashlib.core.CrashEngine;

/** After the first crash has stored its counters, a later crash is still recorded. */
@RunWith(RobolectricTestRunner.class)
public class RepeatCrashTest {

    @Test
    public void aSecondCrashIsRecordedToo() {
        Application app = RuntimeEnvironment.getApplication();
        CrashHandler handler = new CrashHandler(app, new CrashEngine.Settings(app));
        handler.scheduler = new RecoveryScheduler(app, handler.settings);

        handler.handleCrash(Thread.currentThread(), new IllegalStateException("first"));
        CrashReporter2.CrashAction second = handler.handleCrash(Thread.currentThread(), new IllegalArgumentException("second"));

        assertEquals(CrashReporter2.CrashAction.KILL_DELAYED, second);
        // The name differs from the first crash's directory, so finding this one proves the second
        // crash was written.
        assertTrue(new File(CacheDirs.getDir(app, true), IllegalArgumentException.class.getName()).isDirectory());
    }
}
