/*
 * Races three cache-scan rules of one package into a single IoUtils3 scanner and checks that
 * package's bucket afterwards. Each rule points at its own folder holding one 100-byte file and
 * all share one descId, and a CyclicBarrier releases the three worker threads together so
 * processTask runs concurrently. Forty rounds with a fresh scanner each give lost updates a chance
 * to show; the bucket must hold 3 items and 300 bytes every round.
 */
package app.scan;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.concurrent.CyclicBarrier;

import app.clean.scan.ScanType;
import app.duplicate.DuplicateFinderTest;
import app.model2.CacheScanTask;
import app.scan4.MediaScannersTest;
import app.storage2.ExternalStorageItem;

/** The cache scan's workers finish the rules of one package together; each found folder counts once in its bucket. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CacheScanBucketsTest {

    @Test
    public void rulesOfOnePackageFinishedTogetherAllLandInItsBucket() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        DuplicateFinderTest.startSdk(context);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ExternalStorageItem storage = app.storage2.IoUtils3.INSTANCE.getPrimaryExternal();
        CacheScanTask[] rules = new CacheScanTask[3];
        for (int i = 0; i < rules.length; i++) {
            // Folders are planted once, before the rounds, so every round scans the same three
            // files.
            MediaScannersTest.plant("rule" + i, "f.bin", 100);
            rules[i] = new CacheScanTask();
            rules[i].kind = 1;
            rules[i].type = 101;
            rules[i].level = 1;
            // A shared descId puts all three rules' findings into one bucket.
            rules[i].descId = "com.example";
            rules[i].pathSpec = new CacheScanTask.PathSpec();
            rules[i].pathSpec.valid = true;
            rules[i].pathSpec.dir = "rule" + i;
        }
        for (int round = 0; round < 40; round++) {
            IoUtils3 scanner = new IoUtils3();
            // The barrier's party count equals the number of workers, so none starts processing
            // until all three are waiting.
            CyclicBarrier together = new CyclicBarrier(rules.length);
            Thread[] workers = new Thread[rules.length];
            for (int i = 0; i < rules.length; i++) {
                CacheScanTask rule = rules[i];
                workers[i] = new Thread(() -> {
                    try {
                        together.await();
                    } catch (Exception e) {
                        // Barrier failures are rethrown unchecked because a Runnable cannot throw
                        // checked exceptions.
                        throw new IllegalStateException(e);
                    }
                    IoUtils3.processTask(scanner, context, storage, rule, null, ScanType.WECHAT);
                });
                workers[i].start();
            }
            // Joining every worker before the checks makes their writes to the bucket visible to
            // this thread.
            for (Thread worker : workers) {
                worker.join();
            }
            // Three items of 100 bytes give 300; a lost insert would show as fewer items or a
            // smaller total.
            assertEquals(3, scanner.descBuckets.get("com.example").items.size());
            assertEquals(300L, scanner.descBuckets.get("com.example").totalSize);
        }
    }
}
