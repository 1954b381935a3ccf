package lib.stats.event.core;

import java.util.Arrays;

import app.bundle.model.EventParams;

/** Records a named event with its values in the app's event log (app.bundle.model.EventParams). */
public final class Analytics {
    private Analytics() {
    }

    public static void track(String name, Object... values) {
        EventParams event = new EventParams();
        event.setName(name);
        if (values.length > 0) {
            event.set(Arrays.toString(values));
        }
        event.send();
    }
}
