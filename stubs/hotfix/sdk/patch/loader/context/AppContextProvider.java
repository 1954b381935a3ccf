// Stand-in for Tinker's per-process state (Tinker.with(context); renamed hotfix.*, not served):
// whether patching is enabled, the patch directory, and the parts the installer was given.
package hotfix.sdk.patch.loader.context;

import android.content.Context;

import java.io.File;

import hotfix.loader.reporter.patch.base.BasePatchReporter;
import hotfix.sdk.patch.loader.AppContextProvider.ResultListener;
import hotfix.sdk.patch.loader.upgrade.BlobCodec;

/**
 * One process-wide instance, built from the first getInstance caller's application context; later
 * contexts are ignored, and the installer fields stay null until initialize fills them.
 */
public final class AppContextProvider {
    public static AppContextProvider instance;

    public final Context context;
    public volatile boolean enabled;
    public Object loadReporter;
    public BasePatchReporter patchReporter;
    public ResultListener listener;
    public Class<?> resultService;
    public BlobCodec upgradePatch;

    public AppContextProvider(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized AppContextProvider getInstance(Context context) {
        if (instance == null) {
            instance = new AppContextProvider(context);
        }
        return instance;
    }

    public AppContextProvider setEnabled(boolean value) {
        enabled = value;
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public File getPatchDirectory() {
        return new File(context.getFilesDir(), "tinker");
    }

    public File getPatchInfoFile() {
        return new File(getPatchDirectory(), "patch.info");
    }
}
