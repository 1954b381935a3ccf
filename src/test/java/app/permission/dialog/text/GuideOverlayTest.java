package app.permission.dialog.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.tbu.lib.permission.ui.internal.view.GuideView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;
import java.util.concurrent.TimeUnit;

import Icons.guide.config.GuideConfigBuilder;
import app.permission.dialog.guide.SelectableItem;
import app.permission2.PermissionTracker;

import permission.guide.ClickAction;

@RunWith(RobolectricTestRunner.class)
public class GuideOverlayTest {

    @Test
    public void overlayShowsTheStepsOfTheRuleAndGoesAwayOnRelease() {
        Application app = RuntimeEnvironment.getApplication();
        com.blankj.utilcode.util.Utils.init(app);
        AppContextProvider provider = AppContextProvider.getInstance();

        AppContextProvider.show(provider, "android:get_usage_stats");

        ShadowWindowManagerImpl windows = (ShadowWindowManagerImpl) shadowOf((WindowManager) app.getSystemService(Context.WINDOW_SERVICE));
        List<View> views = windows.getViews();
        assertEquals(1, views.size());
        GuideView guide = views.get(0).findViewById(ViewIds.guideView);
        // The usage-stats rule: scroll to the app and tap it, titled with the app's name.
        assertEquals(ClickAction.SCROLL_CLICK_APP, guide.rule.getClickAction());
        assertEquals(app.getString(trade.cleanup.matrices.R.string.guide_click_app_title), guide.titleView.getText().toString());
        assertEquals(app.getString(trade.cleanup.matrices.R.string.guide_click_app_summary), guide.summaryView.getText().toString());
        assertEquals(app.getString(trade.cleanup.matrices.R.string.guide_base_subtitle), guide.subtitleView.getText().toString());
        assertTrue(guide.animator.isStarted());

        provider.release();
        assertTrue(windows.getViews().isEmpty());
        assertNull(provider.guideWindow);
    }

    @Test
    public void unknownKeyShowsNothing() {
        Application app = RuntimeEnvironment.getApplication();
        com.blankj.utilcode.util.Utils.init(app);
        AppContextProvider.show(AppContextProvider.getInstance(), "no_such_permission");
        ShadowWindowManagerImpl windows = (ShadowWindowManagerImpl) shadowOf((WindowManager) app.getSystemService(Context.WINDOW_SERVICE));
        assertTrue(windows.getViews().isEmpty());
    }

    @Test
    public void pageFallbackSavesThePendingIntentAndReportsWhenItDidNotReopen() {
        Application app = RuntimeEnvironment.getApplication();
        AppContextProvider provider = new AppContextProvider();
        SelectableItem.pending = null;
        PermissionTracker.setEnabled(true);
        // The 1002 fallback saves an immutable pending intent (API 31+ requires it); the 1003 check reports it did not reopen the guide.
        provider.handler.sendMessage(provider.handler.obtainMessage(1002, new GuideConfigBuilder(app, "android:get_usage_stats")));
        shadowOf(Looper.getMainLooper()).idleFor(600, TimeUnit.MILLISECONDS);
        PermissionTracker.setEnabled(false);
        assertTrue("saved pending intent is not immutable", shadowOf(SelectableItem.pending).isImmutable());
        assertTrue("pending_intent_reopen_error not reported", ShadowLog.getLogsForTag("lib_permission").stream().anyMatch(l -> l.msg.contains("pending_intent_reopen_error")));
    }
}
