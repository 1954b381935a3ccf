/*
 * Runs the chat-media cleanup end to end. An installed chat app is simulated and storage access is
 * granted through both the permission and all-files access. An apk and a camera video are planted
 * in the app's folders, and CleanupActivity is started with ScanType.WECHAT. Once its
 * JunkCleanFragment is resumed, the test checks the two groups, ticks the video's group, confirms
 * through the BaseDao dialog and waits for the delete. The before/after pair clears cached scan
 * results and swaps Lottie's executor for a no-op, then puts the saved executor back.
 */
package defPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.concurrent.Executor;

import app.about.BaseDao;
import app.about.DrawableIds;
import app.clean.scan.ScanType;
import app.clean.ui.junk.JunkCleanFragment;
import app.duplicate.DuplicateFinderTest;
import app.scan4.MediaScannersTest;
import app.scan.cache.ScanSdk;
import service.registry.internal.ServiceRegistry;
import trade.cleanup.matrices.app.App;

/** Chat media from the clean tab's WeChat tile: WeChat's files on the storage are listed by group; a chosen group goes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatMediaCleanupTest {
    /**
     * The executor in place before the test, kept so the no-op one does not outlast this class.
     */
    private Executor lottie;

    /** The screen's scan animation names a hidden asset: Lottie's loader is held still (as in CleanupActivityTest). */
    @Before
    public void holdTheAnimations() {
        // Cached scan results are dropped first, so the scan below reads the planted files.
        app.storage2.ScanResultCache.INSTANCE.clear();
        lottie = com.airbnb.lottie.LottieTask.EXECUTOR;
        // A no-op executor drops every task Lottie queues.
        com.airbnb.lottie.LottieTask.EXECUTOR = task -> { };
    }

    @After
    public void releaseTheAnimations() {
        com.airbnb.lottie.LottieTask.EXECUTOR = lottie;
    }

    /**
     * Runs up to 500 rounds of a 20 ms sleep plus a main-looper idle (about 10 s of sleep) and
     * returns early once done holds. It does not fail on timeout.
     */
    private static void idle(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void wechatFilesAreListedByGroupAndAChosenGroupIsDeleted() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // Services and the SDK are set up before the screen is built, since the screen is created
        // from the registry.
        new App(application, 0, false, 0L, 0L, null).provideServiceRegistrant().invoke(ServiceRegistry.INSTANCE);
        DuplicateFinderTest.startSdk(application);
        WechatScanActivityTest.installWechat(application);
        // the storage access the screen checks (its name is hidden), as the system grants it: the
        // permission, or all-files access where the permission rules ask for that
        shadowOf(application).grantPermissions(app.StringDecoder.decode(""));
        // An external volume is added and later marked mounted, and all-files access is set to
        // allowed for this uid and package.
        ShadowEnvironment.addExternalDir("emulated-0");
        shadowOf(application.getSystemService(android.app.AppOpsManager.class)).setMode(android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                application.getApplicationInfo().uid, application.getPackageName(), android.app.AppOpsManager.MODE_ALLOWED);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The two files sit in different folders, 700 and 500 bytes long; each lands in its own
        // group below.
        File apk = MediaScannersTest.plant("tencent/tassistant/apk", "game.apk", 700);
        File video = MediaScannersTest.plant("tencent/MicroMsg/weixin", "wx_camera_1.mp4", 500);

        Activity tab = Robolectric.buildActivity(Activity.class).setup().get();
        CleanupActivity.Companion.start(tab, ScanType.WECHAT);
        Intent started = shadowOf(tab).getNextStartedActivity();
        CleanupActivity activity = Robolectric.buildActivity(CleanupActivity.class, started).setup().get();
        // The cast below needs the activity to have swapped in its current fragment and for that
        // fragment to be resumed.
        idle(() -> activity.currentFragment != null && activity.currentFragment.isResumed());
        JunkCleanFragment junk = (JunkCleanFragment) activity.currentFragment;

        // the kinds the rules give: the apk is other junk, the camera video one of WeChat's own kinds
        assertEquals(2, junk.items.size());
        // The apk's group comes first and the video's group second; each group's first file is
        // matched by absolute path.
        assertEquals(apk.getAbsolutePath(), junk.items.get(0).getCache().items.get(0).getFilePath());
        assertEquals(video.getAbsolutePath(), junk.items.get(1).getCache().items.get(0).getFilePath());

        RecyclerView list = junk.getBinding().recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Row 1 is the video group, and its select icon ticks it. textView then asks for the
        // clean, and the looper idle lets the dialog be added.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(DrawableIds.selectIcon).performClick();
        junk.getBinding().textView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The confirm dialog lives in the fragment's child fragment manager, not the activity's.
        CleanupActivityTest.shown(junk.getChildFragmentManager(), BaseDao.class).getBinding().confirmButton.performClick();

        // Waits until the video is gone and no clean is running; the apk, in the group left
        // unticked, must remain.
        idle(() -> !video.exists() && !ScanSdk.INSTANCE.isCleaning());
        assertFalse(video.exists());
        assertTrue(apk.exists());
    }
}
