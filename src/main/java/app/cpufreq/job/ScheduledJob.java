package app.cpufreq.job;

import android.content.Context;

import app.net.collect.AppInfoCollector;
import base.job.ItemTypes;
import data.buffer.builder.Action;

/** One device-info job: reads a part of the device and writes it as a FlatBuffers record. */
public abstract class ScheduledJob {
    private final Context context;
    public final AppInfoCollector collector;

    public ScheduledJob(Context context, AppInfoCollector collector) {
        this.context = context;
        this.collector = collector;
        collector.add(this);
    }

    public Context getContext() {
        return context;
    }

    public abstract ItemTypes.Kind getKind();

    public abstract ItemTypes.Kind getSubKind();

    public abstract int getId();

    public abstract String getDescription();

    /** Writes the record into the builder; returns its offset, or 0 when there is nothing to write. */
    public abstract int compute(Action tx);

    public ItemTypes.Category getCategory() {
        return null;
    }

    /** The finished record's bytes, or null when the job wrote nothing. */
    public byte[] run() {
        Action tx = new Action();
        int root = compute(tx);
        if (root == 0) {
            return null;
        }
        tx.finish(root);
        return tx.sizedByteArray();
    }
}
