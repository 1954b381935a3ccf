package app.core.config;

import java.util.EnumMap;

/** Analytics switches set by the remote config; DEFAULT (1 = on) lets the counter events through. */
public final class ChannelTimeouts {
    private static final EnumMap<TimeoutUnit, Integer> values = new EnumMap<>(TimeoutUnit.class);

    static {
        values.put(TimeoutUnit.DEFAULT, 1);
    }

    private ChannelTimeouts() {
    }

    public static synchronized int getValue(TimeoutUnit unit) {
        Integer value = values.get(unit);
        return value == null ? 0 : value;
    }

    public static synchronized void setValue(TimeoutUnit unit, int value) {
        values.put(unit, value);
    }
}
