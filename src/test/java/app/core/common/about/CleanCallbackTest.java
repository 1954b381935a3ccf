package app.core.common.about;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import defPackage.MainActivity;
import trade.cleanup.matrices.R;

/** The clean tab of the main screen (the fragment TabStyleProvider created) opens with its clean tiles. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CleanCallbackTest {

    @Test
    public void cleanTabOpensWithItsTiles() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.filestools_main_clean).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        CleanCallback tab = (CleanCallback) main.getSupportFragmentManager().findFragmentByTag(CleanCallback.class.getName());
        assertNotNull(tab);
        assertTrue(main.findViewById(R.id.filestools_main_clean).isSelected());
        assertTrue(tab.getBinding().imageButton.isShown());
        assertTrue(tab.getBinding().cleanButton.isShown());
    }
}
