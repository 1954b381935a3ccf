package app.scan4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.os.Bundle;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import app.clean.scan.ScanType;
import app.scan.DuplicateScanTest;
import app.duplicate.DuplicateFinderTest;
import app.providers.InternalScanType;
import app.providers.ScanCallbacks;
import app.providers.ServiceLocator;
import app.storage2.ScanResultCache;
import app.storage2.SearchItem;
import app.storage2.TypedScanResult;

/**
 * The WeChat scan, as the app starts it (ScanSdk.scan with WECHAT: its registered controller runs the
 * WeChat engine), finds WeChat's files on the storage as one WeChat group, which the SDK keeps (120).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WechatScanEngineTest {

    private static TypedScanResult scanWechat() throws Exception {
        final TypedScanResult[] done = new TypedScanResult[1];
        ScanEngine engine = (ScanEngine) ServiceLocator.engine.getValue();
        engine.scan(ScanType.WECHAT, new ScanCallbacks() {
            @Override
            public void onComplete(ScanType t, InternalScanType it, TypedScanResult result, Bundle b) {
                done[0] = result;
            }
        });
        long end = System.currentTimeMillis() + 20000;
        while (done[0] == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertNotNull(done[0]);
        return done[0];
    }

    private static void start(boolean wechatInstalled) {
        Application app = RuntimeEnvironment.getApplication();
        DuplicateFinderTest.startSdk(app);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        if (wechatInstalled) {
            MessengerScanTest.install(app, "com.tencent.mm");
        }
        ScanResultCache.INSTANCE.clear();
    }

    @Test
    public void findsWechatFilesAsOneWechatGroup() throws Exception {
        start(true);
        File apk = MediaScannersTest.plant("tencent/tassistant/apk", "game.apk", 700);
        File recovery = MediaScannersTest.plant("tencent/micromsg/recovery", "r.bin", 300);
        File video = MediaScannersTest.plant("tencent/MicroMsg/weixin", "wx_camera_1.mp4", 500);
        MediaScannersTest.plant("Download", "other.bin", 900);

        // As the app starts it: the SDK's WeChat controller runs the engine and keeps its result (120).
        assertNotNull(DuplicateScanTest.scan(ScanType.WECHAT, new DuplicateScanTest.Recorder()));
        TypedScanResult done = ScanResultCache.INSTANCE.get(120);

        assertNotNull(done);
        assertEquals(1, done.items.size());
        SearchItem group = done.items.get(0);
        assertEquals("com.tencent.mm", group.packageName);
        assertEquals(1500L, group.size);
        assertEquals(1500L, done.totalSize);
        Set<String> files = new HashSet<>();
        for (SearchItem rule : group.children) {
            files.addAll(rule.files);
        }
        assertEquals(new HashSet<>(Arrays.asList(apk.getAbsolutePath(), recovery.getAbsolutePath(),
                video.getAbsolutePath())), files);
    }

    /** Without WeChat installed the engine does not look at the storage: an empty result at once. */
    @Test
    public void wechatNotInstalledGivesAnEmptyResult() throws Exception {
        start(false);
        MediaScannersTest.plant("tencent/tassistant/apk", "game.apk", 700);

        TypedScanResult done = scanWechat();

        assertEquals(0, done.items.size());
        assertEquals(0L, done.totalSize);
    }
}
