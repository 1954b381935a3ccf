/*
 * Tracks a set of experiments, each identified by its fid, lid and vid, and drives each one
 * through begin and finish. Lifecycle changes go out as broadcasts restricted to the app's own
 * package and come back through one receiver, so begin, finish and reload requests are handled on
 * that receiver's path. Every reader copies the shared set under its lock and then works on the
 * copy, while flags are changed on the shared Experiment objects themselves. updateExperiments
 * merges a fresh list into the set, persists it and replaces the set's contents at the end.
 */
package app.data2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import app.core.device.SdkBridge
import app.core.device.SdkBridge as ImplSdkBridge
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

object ExperimentCenter {
    /**
     * Guarded by its own monitor. Code here only reads or replaces it inside synchronized blocks
     * and iterates copies, so the receiver, coroutines and callers can use it concurrently.
     */
    internal val experiments = HashSet<Experiment>()

    private class ReportWorker : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // A null intent or an intent without an action is ignored.
            val action = intent?.action ?: return
            when (action) {
                "action_experiment_begin" -> {
                    val fid = intent.getStringExtra("ext_fid")
                    val lid = intent.getStringExtra("ext_lid")
                    val vid = intent.getStringExtra("ext_vid")
                    beginExperiment(fid, lid, vid)
                }
                "act_exper_data_reload" -> {
                    reloadExperiments()
                }
                "action_experiment_finish" -> {
                    val fid = intent.getStringExtra("ext_fid")
                    val lid = intent.getStringExtra("ext_lid")
                    val vid = intent.getStringExtra("ext_vid")

                    // Matching on the finish path ignores the active flag, so an entry that is
                    // already inactive still loses its tags from TagStore.
                    val current = synchronized(experiments) {
                        HashSet<Experiment>().also { it.addAll(experiments) }
                    }

                    val found = current.firstOrNull {
                        it.fid == fid && it.lid == lid && it.vid == vid
                    }
                    if (found != null) {
                        found.pending = false
                        found.active = false
                        TagStore.remove(found.tags)
                    }

                    // The suspend follow-up runs only when the bridge reports ready. The local
                    // flag and tag changes above happen either way.
                    if (found != null && SdkBridge.isReady()) {
                        GlobalScope.launch(SelectableItem.getDispatcher()) {
                            receiverOnReceiveSuspend(found)
                        }
                    }
                }
            }
        }
    }

    private fun beginExperiment(fid: String?, lid: String?, vid: String?) {
        // Begin broadcasts built by startWithTag always carry all three extras. A broadcast
        // missing any of them is dropped here.
        if (fid == null || lid == null || vid == null) return

        val current = synchronized(experiments) {
            HashSet<Experiment>().also { it.addAll(experiments) }
        }

        val found = current.firstOrNull {
            // Only an inactive entry matches, so a repeated begin for the same ids does not change
            // flags again.
            !it.active && it.fid == fid && it.lid == lid && it.vid == vid
        }
        if (found != null) {
            found.pending = false
            found.active = true
        }

        if (SdkBridge.isReady()) {
            // The list is built after the flags are set above. It therefore includes the entry
            // that has just begun, because its pending flag is now false.
            val active = ArrayList<Experiment>()
            for (exp in current) {
                if (exp.active && !exp.pending) active.add(exp)
            }
            GlobalScope.launch(SelectableItem.getDispatcher()) {
                startExperimentSuspend(active)
            }
            sendStatsEvent(fid, lid, vid, "begin")
        }
    }

    fun getActiveExperimentsJson(): String? {
        return buildActiveJson()
    }

    /**
     * Returns null rather than an empty array when nothing is left to report. For two active
     * entries where only A passes check(), A is finished and the result is
     * [{"fid":…,"lid":…,"vid":…}] for B alone.
     */
    private fun buildActiveJson(): String? {
        val current = synchronized(experiments) {
            HashSet<Experiment>().also { it.addAll(experiments) }
        }

        // Active entries whose check() holds are finished first
        val toFinish = ArrayList<Experiment>()
        for (exp in current) {
            if (exp.active && exp.check()) toFinish.add(exp)
        }
        for (e in toFinish) finishExperiment(e)

        // The remaining active entries are reported
        val toWrite = ArrayList<Experiment>()
        for (exp in current) {
            // finishExperiment has already cleared active on the shared objects, so entries
            // finished above drop out here as well.
            if (exp.active && !exp.check()) toWrite.add(exp)
        }

        if (toWrite.isEmpty()) return null

        val arr = JSONArray()
        for (exp in toWrite) {
            val obj = JSONObject()
            obj.put("fid", exp.fid)
            obj.put("lid", exp.lid)
            obj.put("vid", exp.vid)
            arr.put(obj)
        }
        return arr.toString()
    }

    /** A config key of an experiment that has ended but is not finished yet: its value is withheld. */
    @JvmStatic
    fun isBlocked(key: String): Boolean {
        val current = synchronized(experiments) {
            HashSet<Experiment>().also { it.addAll(experiments) }
        }
        // An entry blocks a key only if it is active and passes check().
        return current.any { it.active && it.tags.contains(key) && it.check() }
    }

    /** Reading a config key exposes the user to the experiments tagged with it: they begin. */
    @JvmStatic
    fun recordAccess(key: String) {
        startWithTag(key)
    }

    fun hasActive(tag: String): Boolean {
        val current = synchronized(experiments) {
            HashSet<Experiment>().also { it.addAll(experiments) }
        }
        // Unlike isBlocked, this test does not require the entry to be active.
        return current.any { it.tags.contains(tag) && it.check() }
    }

    private fun reloadExperiments() {
        // A reload coroutine is started only while the bridge is not ready.
        if (!SdkBridge.isReady()) {
            GlobalScope.launch(SelectableItem.getDispatcher()) {
                reloadExperimentDataSuspend()
            }
        }
    }

    /**
     * Mutates the caller's list: on return it holds the merged set, including entries that were
     * already present and kept their objects and flags. Matching relies on Experiment equality.
     */
    fun updateExperiments(incoming: ArrayList<Experiment>) {
        val oldSnapshot = HashSet<Experiment>()
        val currentSet = HashSet<Experiment>()

        synchronized(experiments) {
            oldSnapshot.addAll(experiments)
            currentSet.addAll(experiments)
        }

        // Any difference in count already counts as a change, even before individual entries are
        // compared.
        var changed = (currentSet.size != incoming.size)

        // Entries that are no longer delivered
        val removed = currentSet.subtract(incoming)
        val removedActive = ArrayList<Experiment>()
        for (exp in removed) {
            if (exp.active) removedActive.add(exp)
        }

        if (currentSet.removeAll(removed) || changed) {
            changed = true
        }

        for (exp in currentSet) {
            // Entries not delivered again were removed above, so each remaining entry equals some
            // incoming entry, and indexOf finds it.
            val idx = incoming.indexOf(exp)
            val incomingExp = incoming[idx]
            var touched = false

            if (exp.timestamp != incomingExp.timestamp) {
                touched = true
                exp.timestamp = incomingExp.timestamp
            }
            if (exp.tags != incomingExp.tags) {
                touched = true
                exp.tags = incomingExp.tags
            }
            if (touched || changed) changed = true
        }

        // What remains in incoming is only the new entries. Of these, only state 1 entries start
        // as active and report "begin".
        incoming.removeAll(currentSet)
        for (exp in incoming) {
            if (exp.state == 1) {
                exp.active = true
                sendStatsEvent(exp.fid, exp.lid, exp.vid, "begin")
            }
        }

        if (currentSet.addAll(incoming) || changed) changed = true

        incoming.clear()
        incoming.addAll(currentSet)

        // Entries are marked pending only when persisting succeeds.
        if (CacheStore.persist(incoming)) {
            for (exp in incoming) exp.pending = true
        }

        if (changed) {
            // The reload broadcast is sent only on change. Send failures are swallowed so the
            // merge still completes.
            val intent = Intent("act_exper_data_reload")
            intent.setPackage(SdkBridge.getContext2().packageName)
            try {
                SdkBridge.getContext2().sendBroadcast(intent)
            } catch (_: Throwable) {
            }

            // This covers the entries dropped from the set; those still active are finished.
            val diff = oldSnapshot.subtract(currentSet)
            val toFinish = ArrayList<Experiment>()
            for (exp in diff) if (exp.active) toFinish.add(exp)
            for (e in toFinish) finishExperiment(e)
        }

        synchronized(experiments) {
            experiments.clear()
            experiments.addAll(currentSet)
        }
    }

    fun init() {
        val ctx = SdkBridge.getContext2()
        val filter = IntentFilter("action_experiment_begin").apply {
            addAction("act_exper_data_reload")
            addAction("action_experiment_finish")
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and later the receiver is registered as not exported, matching the
            // package-restricted broadcasts sent here.
            ctx.registerReceiver(ReportWorker(), filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            ctx.registerReceiver(ReportWorker(), filter)
        }
        // The provider is served by getActiveExperimentsJson, so each call can finish entries as a
        // side effect.
        ImplSdkBridge.registerProvider { getActiveExperimentsJson() }

        GlobalScope.launch(SelectableItem.getDispatcher()) {
            val cached = CacheStore.getKeys()
            synchronized(experiments) {
                // Cached entries only seed an empty set; a set already filled by an update is newer.
                if (experiments.isEmpty()) experiments.addAll(cached)
            }
        }
    }

    fun startWithTag(tag: String) {
        val current = synchronized(experiments) {
            HashSet<Experiment>().also { it.addAll(experiments) }
        }

        val toStart = ArrayList<Experiment>()
        for (exp in current) {
            // Only inactive entries that carry the tag and fail check() qualify. Example: with
            // entries A{tag x} and B{tag x, active}, reading x starts A alone.
            if (!exp.active && exp.tags.contains(tag) && !exp.check()) {
                toStart.add(exp)
            }
        }

        // Pending is cleared on every match before any broadcast goes out. The active flag is set
        // later, when the receiver handles the begin action.
        for (e in toStart) e.pending = false

        for (e in toStart) {
            val intent = Intent("action_experiment_begin")
            intent.setPackage(SdkBridge.getContext2().packageName)
            intent.putExtra("ext_fid", e.fid)
            intent.putExtra("ext_lid", e.lid)
            intent.putExtra("ext_vid", e.vid)
            try {
                SdkBridge.getContext2().sendBroadcast(intent)
            } catch (_: Throwable) {
            }
        }
    }

    private fun finishExperiment(exp: Experiment) {
        // The flags are cleared locally first, then the finish broadcast lets the receiver remove
        // the entry's tags.
        exp.active = false
        exp.pending = false

        sendStatsEvent(exp.fid, exp.lid, exp.vid, "finish")

        val intent = Intent("action_experiment_finish")
        intent.setPackage(SdkBridge.getContext2().packageName)
        intent.putExtra("ext_fid", exp.fid)
        intent.putExtra("ext_lid", exp.lid)
        intent.putExtra("ext_vid", exp.vid)

        try {
            SdkBridge.getContext2().sendBroadcast(intent)
        } catch (_: Throwable) {
        }
    }

    private fun sendStatsEvent(fid: String?, lid: String?, vid: String?, action: String?) {
        val data = Bundle().apply {
            putString("action_s", action)
            putString("fid_s", fid)
            putString("lid_s", lid)
            putString("vid_s", vid)
        }
        // Every lifecycle report uses this one event id and differs only in the action and the
        // three ids in the bundle.
        SdkBridge.report(GEventConst.EVENT_TYPE, 84017269, data)
    }
}
