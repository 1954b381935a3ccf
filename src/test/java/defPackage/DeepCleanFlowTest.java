package defPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import trade.cleanup.matrices.R;

/**
 * The deep clean's detail screen, opened as the animation screen opens it when its three seconds
 * are over (the animation itself names a hidden asset, so it is not played here): it shows the
 * name it was given and closes on its close button.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeepCleanFlowTest {

    @Test
    public void detailScreenShowsTheNameAndCloses() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        CacheDetailActivity.launcher.launch(from, "Downloads");
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(CacheDetailActivity.class.getName(), next.getComponent().getClassName());

        CacheDetailActivity detail = Robolectric.buildActivity(CacheDetailActivity.class, next).setup().get();
        TextView text = detail.findViewById(R.id.clean_text);
        assertTrue(text.getText().toString().endsWith("Downloads"));

        detail.findViewById(R.id.clean_close).performClick();
        assertTrue(detail.isFinishing());
    }
}
