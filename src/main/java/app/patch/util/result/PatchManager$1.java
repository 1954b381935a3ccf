package app.patch.util.result;

import java.io.File;

import app.core.device.result.ResultDispatcher;

/**
 * Passes the patch results of ResultDispatcher to the patch manager.
 */
public final class PatchManager$1 implements ResultDispatcher.Listener {
    public final PatchManager manager;

    public PatchManager$1(PatchManager manager) {
        this.manager = manager;
    }

    @Override
    public void onPatchResult(File patch, boolean success) {
        manager.onPatchResult(patch, success);
    }
}
