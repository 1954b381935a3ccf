package lib.core.device.util;

import android.content.Context;

import app.data2.ExperimentCenter;

/** The variant of the experiment under a tag: 1 while one with that tag runs, else 0. */
public final class Experiment {
    public static int getVariant(Context context, String tag) {
        return ExperimentCenter.INSTANCE.hasActive(tag) ? 1 : 0;
    }
}
