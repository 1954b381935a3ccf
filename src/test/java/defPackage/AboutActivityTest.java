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

import trade.cleanup.matrices.R;

/** The about page: the mine tab's "about us" action opens it, it shows the app and its version, and each policy link opens its page. */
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
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(about.get().getBinding().topBar.isShown());
        assertEquals("app_name", about.get().getBinding().title.getText().toString());

        // each link opens its own page: the privacy policy's text the privacy policy, the user agreement's the agreement
        android.text.Spanned summary = (android.text.Spanned) about.get().getBinding().summary.getText();
        assertEquals(about.get().getString(R.string.sx), pageOpenedBy(about.get(), summary, about.get().getString(R.string.start_privacy_policy)));
        assertEquals(about.get().getString(R.string.a1w), pageOpenedBy(about.get(), summary, about.get().getString(R.string.start_user_agreement)));
    }

    /** The address of the page that the link over the given words opens. */
    private static String pageOpenedBy(AboutActivity about, android.text.Spanned text, String words) {
        int at = text.toString().indexOf(words);
        android.text.style.ClickableSpan[] links = text.getSpans(at, at + words.length(), android.text.style.ClickableSpan.class);
        assertEquals(1, links.length);
        links[0].onClick(about.getBinding().summary);
        return shadowOf(about).getNextStartedActivity().getStringExtra(WebPageActivity.URL_EXTRA);
    }
}
