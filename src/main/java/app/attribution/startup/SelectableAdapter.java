package app.attribution.startup;

import android.content.Context;
import app.DeleteTask;
import attribution.startup.AttributionType;
import com.blankj.utilcode.util.Utils;

/** Asks for the install attribution once the user has agreed: a saved one is handed out again. */
public final class SelectableAdapter {
    public static final SelectableAdapter INSTANCE = new SelectableAdapter();

    private SelectableAdapter() {
    }

    public void get() {
        Context context = Utils.getApp();
        AttributionType saved = DeleteTask.INSTANCE.get().getAttribution(context);
        if (saved != null) {
            DeleteTask.INSTANCE.get().setAttribution(context, saved);
        }
    }
}
