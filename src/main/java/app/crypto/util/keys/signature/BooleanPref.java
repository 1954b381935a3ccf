package app.crypto.util.keys.signature;

import java.util.concurrent.atomic.AtomicBoolean;

/** Flag that {@link JsonRequest} raises when the server answers code 44007. */
public final class BooleanPref {
    public static final BooleanPref instance = new BooleanPref();
    private final AtomicBoolean value = new AtomicBoolean(false);

    public void set(boolean v) {
        value.set(v);
    }

    public boolean get() {
        return value.get();
    }
}
