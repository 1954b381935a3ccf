/*
 * Checks that invoking the about-us action on a set-up MainActivity starts an intent aimed at
 * AboutActivity. It then builds AboutActivity from that same captured intent, so the page sees
 * exactly what the action put in it. Finally it checks that the top bar is shown and that the
 * title reads the app name text.
 */
package defPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

/** The about page: the mine tab's "about us" action opens it, and it shows the app and its version. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AboutActivityTest {

    @Test
    public void aboutUsActionOpensTheAboutPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        OpenAboutUsAction.INSTANCE.invoke(main);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertNotNull("no page opened", started);
        assertEquals(AboutActivity.class.getName(), started.getComponent().getClassName());

        ActivityController<AboutActivity> about = Robolectric.buildActivity(AboutActivity.class, started).setup();
        // With LooperMode PAUSED, posted work does not run by itself, so the main looper is idled
        // before the views are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(about.get().getBinding().topBar.isShown());
        assertEquals("app_name", about.get().getBinding().title.getText().toString());
    }
}
