/*
 * Tests CrashHandler against settings built as a dynamic Proxy of Settings2, so only the getters
 * handled in the switch have chosen values. The first test gives the handler a RecoveryScheduler
 * and runs handleCrash once. It checks the returned action, that the recovery service was started,
 * and that a directory named after the exception class exists under the crash cache dir. The
 * second test feeds recordRecovery fast and slow intervals and inspects the crash preferences.
 */
package app.cache5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import org.crashrecovery.service.CrashRecoveryService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;

import app.core2.Settings2;
import crash.CrashReporter2;

@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {

    private final Application app = RuntimeEnvironment.getApplication();

    // crash settings as the app would give them: capture on, no upload screen, no extra handlers
    private Settings2 settings() {
        // Each call on the proxy is answered by method name. hashCode and equals are answered too,
        // so the proxy can be hashed and compared by identity. Any other method gets false for a
        // boolean, "crash" for a String, and null otherwise.
        return (Settings2) Proxy.newProxyInstance(Settings2.class.getClassLoader(), new Class[]{Settings2.class},
                (proxy, m, args) -> {
                    switch (m.getName()) {
                        case "getApplication": return app;
                        case "getItems": case "getReporterNames": return new ArrayList<>();
                        case "getTimeout": return 60000L;
                        case "getVersionCode": return 1;
                        case "isEnabled": return true;
                        case "hashCode": return 1;
                        case "equals": return proxy == args[0];
                    }
                    return m.getReturnType() == boolean.class ? Boolean.FALSE : m.getReturnType() == String.class ? "crash" : null;
                });
    }

    @Test
    public void firstCrashIsRecordedAndHandedToTheRecoveryService() {
        CrashHandler handler = new CrashHandler(app, settings());
        // The scheduler is built from the settings the handler already holds.
        handler.scheduler = new RecoveryScheduler(app, handler.settings);

        CrashReporter2.CrashAction action = handler.handleCrash(Thread.currentThread(), new IllegalStateException("boom"));

        assertEquals(CrashReporter2.CrashAction.KILL_DELAYED, action);
        Intent started = Shadows.shadowOf(app).getNextStartedService();
        assertEquals(CrashRecoveryService.class.getName(), started.getComponent().getClassName());
        // Each crash gets a directory named after the exception's full class name.
        assertTrue(new File(CacheDirs.getDir(app, true), IllegalStateException.class.getName()).isDirectory());
    }

    @Test
    public void fastRepeatCounterGrowsOnFastCrashesAndResetsOnASlowOne() {
        CrashHandler handler = new CrashHandler(app, settings());
        // Two fast recoveries raise the counter to 2; the slow one resets it to 0. The final size
        // check shows that the counter is the only entry in the preferences.
        handler.recordRecovery(2000, true);
        handler.recordRecovery(3000, true);
        assertTrue(PreferenceUtils.prefs(app).getAll().containsValue(2));
        handler.recordRecovery(60000, false);
        assertTrue(PreferenceUtils.prefs(app).getAll().containsValue(0));
        assertEquals(1, PreferenceUtils.prefs(app).getAll().size());
    }
}
