/*
 * Feeds hand-built patch files to the hotfix check and reads the outcome from four places: the
 * patch info file, the patch directory, PatchManager, and reports sent to a PatchStandIn server.
 * setUp starts the server, passes its port through the patch.server.port system property, and runs
 * TinkerBootstrap.init again after clearing its statics. A valid patch must be installed under its
 * signature and the pending file removed. A patch with a wrong magic must leave no patch info and
 * report value=-3.
 */
package app.patch.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tencent.tinker.loader.app.TinkerApplication;
import com.tencent.tinker.loader.shareutil.SharePatchInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import app.patch.util.result.PatchManager;
import app.patch.util.result.PatchUtil;
import backend.patch.PatchStandIn;
import hotfix.sdk.patch.loader.context.AppContextProvider;
import telveren.core.TelveRenFile;

@RunWith(RobolectricTestRunner.class)
public class HotfixPatchTest {
    private PatchStandIn server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = new PatchStandIn(0).start();
        // The port is passed through a system property, which tearDown clears so no later test
        // inherits it.
        System.setProperty("patch.server.port", String.valueOf(server.port()));
        app = RuntimeEnvironment.getApplication();
        // Each test is a fresh process: its own application and patch state.
        com.blankj.utilcode.util.Utils.init(app);
        // Clearing the cached provider and the initialized flag lets init run again for this
        // test's application.
        AppContextProvider.instance = null;
        TinkerBootstrap.initialized.set(false);
        TinkerBootstrap.init(((TinkerApplication) app).getApplicationLike());
    }

    @After
    public void tearDown() {
        System.clearProperty("patch.server.port");
        server.stop();
    }

    // A dex-diff patch in the format telveren parses, with the given signature bytes.
    private static byte[] patch(byte[] magic, int signatureSeed) {
        // Writes the magic, the short 2, the ints 7, 104 and 0x12345678, sixteen ints from 30 to
        // 180, then twenty signature bytes from seed to seed+19. With the six-byte corrupt magic
        // that totals 6+2+12+64+20 = 104 bytes, and the rest of the 120 stay zero.
        ByteBuffer b = ByteBuffer.allocate(120).order(ByteOrder.LITTLE_ENDIAN);
        b.put(magic).putShort((short) 2);
        b.putInt(7).putInt(104).putInt(0x12345678);
        for (int i = 3; i < 19; i++) {
            b.putInt(i * 10);
        }
        for (int i = 0; i < 20; i++) {
            b.put((byte) (signatureSeed + i));
        }
        return b.array();
    }

    private File downloaded(byte[] bytes) throws Exception {
        // Writes the bytes to the path PatchUtil uses for a pending patch, as if the patch had
        // just been downloaded.
        File pending = PatchUtil.pendingPatch(app);
        try (FileOutputStream out = new FileOutputStream(pending)) {
            out.write(bytes);
        }
        return pending;
    }

    // Waits for the server to hold a report with the given text (reports not sent before are sent again first).
    private boolean reported(String text) throws InterruptedException {
        // Polls up to 100 times, 50 ms apart (about five seconds), and locks the server's report
        // list while scanning it.
        for (int i = 0; i < 100; i++) {
            synchronized (server.reports) {
                for (String report : server.reports) {
                    if (report.contains(text)) {
                        return true;
                    }
                }
            }
            Thread.sleep(50);
        }
        return false;
    }

    @Test
    public void downloadedPatchIsAppliedInTheBackgroundAndItsResultReported() throws Exception {
        File pending = downloaded(patch(TelveRenFile.MAGIC, 1));
        PatchUtil.runPatchCheck();

        SharePatchInfo info = SharePatchInfo.read(AppContextProvider.getInstance(app).getPatchInfoFile());
        // Seed 1 gives signature bytes 1 to 20, which read as hex 01 to 14; that string becomes
        // both the new version and the patch file name.
        assertEquals("0102030405060708090a0b0c0d0e0f1011121314", info.newVersion);
        assertTrue(new File(AppContextProvider.getInstance(app).getPatchDirectory(), "patch-" + info.newVersion + ".apk").isFile());
        assertFalse(pending.exists());
        assertTrue(PatchManager.getInstance().lastSuccess);
        // The report carries the same signature after a URL-encoded '=' (%3D).
        assertTrue(reported("signature%3D0102030405060708090a0b0c0d0e0f1011121314"));
    }

    @Test
    public void corruptPatchIsRefusedAndTheErrorReported() throws Exception {
        downloaded(patch("DXDIFX".getBytes(), 1));
        PatchUtil.runPatchCheck();

        assertFalse(AppContextProvider.getInstance(app).getPatchInfoFile().exists());
        assertTrue(reported("value=-3"));
    }
}
