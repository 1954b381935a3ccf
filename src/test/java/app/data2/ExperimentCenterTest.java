/*
 * Registers one experiment tagged home that expires an hour from now, starts it by tag, and checks
 * that it appears in the active JSON and is stored as active. Sending the finish broadcast with
 * the same fid, lid and vid then removes it from the active list. The stored check runs in a
 * polling loop because the main looper going idle does not by itself show that the store was
 * written.
 */
package app.data2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** An experiment with a tag begins by the begin broadcast and ends by the finish broadcast; both are stored. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExperimentCenterTest {

    @Test
    public void experimentBeginsAndEndsByBroadcast() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ExperimentCenter.INSTANCE.init();
        ArrayList<Experiment> config = new ArrayList<>();
        config.add(new Experiment("f1", "l1", "v1", Collections.singleton("home"), System.currentTimeMillis() + 3600_000L, 0));
        ExperimentCenter.INSTANCE.updateExperiments(config);
        // Being configured is not enough: before startWithTag nothing is active, so the JSON is
        // null.
        assertNull(ExperimentCenter.INSTANCE.getActiveExperimentsJson());

        ExperimentCenter.INSTANCE.startWithTag("home");
        shadowOf(Looper.getMainLooper()).idle();
        JSONArray active = new JSONArray(ExperimentCenter.INSTANCE.getActiveExperimentsJson());
        assertEquals("f1", active.getJSONObject(0).getString("fid"));
        waitFor(() -> storedActive("f1"));
        assertTrue(storedActive("f1"));

        // Targets the broadcast at this app's package, and the three ids name the experiment to
        // finish.
        Intent finish = new Intent("action_experiment_finish").setPackage(app.getPackageName())
                .putExtra("ext_fid", "f1").putExtra("ext_lid", "l1").putExtra("ext_vid", "v1");
        app.sendBroadcast(finish);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ExperimentCenter.INSTANCE.getActiveExperimentsJson());
    }

    private static boolean storedActive(String fid) {
        List<Experiment> stored = CacheStore.getKeys();
        for (Experiment e : stored) {
            if (e.getFid().equals(fid) && e.getActive()) return true;
        }
        return false;
    }

    /**
     * Waits at most 100 times 20 ms, about two seconds, and returns quietly on timeout; the
     * assertion after it is what fails.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
        }
    }
}
