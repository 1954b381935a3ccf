/*
 * Forwards each patch result to one static listener. setListener replaces any earlier listener,
 * and dispatch drops results while none is set.
 */
package app.core.device.result;

import java.io.File;

/**
 * Hands each patch result to the one listener set.
 */
public final class ResultDispatcher {

    public interface Listener {
        void onPatchResult(File patch, boolean success);
    }

    public static volatile Listener listener;

    public static void setListener(Listener value) {
        listener = value;
    }

    public static void dispatch(File patch, boolean success) {
        // The listener is read once into a local, so clearing it from another thread between the
        // check and the call can't cause a null call.
        Listener current = listener;
        if (current != null) {
            current.onPatchResult(patch, success);
        }
    }
}
