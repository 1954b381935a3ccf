package app.net.collect;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.cpufreq.job.ScheduledJob;

/** Gathers the device-info jobs of one report and the records they write. */
public class AppInfoCollector {
    public final Context context;
    private final List<ScheduledJob> jobs = new ArrayList<>();
    private final Map<Integer, byte[]> records = new LinkedHashMap<>();

    public AppInfoCollector(Context context) {
        this.context = context;
    }

    /** Starts a new round: the records of the last one are dropped. */
    public synchronized void prepare() {
        records.clear();
    }

    public synchronized void add(ScheduledJob job) {
        jobs.add(job);
    }

    /** Runs each job once; returns job id to its encoded record (jobs that found nothing write none). */
    public synchronized Map<Integer, byte[]> collect() {
        for (ScheduledJob job : jobs) {
            byte[] record = job.run();
            if (record != null) {
                records.put(job.getId(), record);
            }
        }
        return new LinkedHashMap<>(records);
    }
}
