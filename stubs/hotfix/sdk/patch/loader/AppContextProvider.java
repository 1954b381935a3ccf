// Stand-in for Tinker's default patch listener (renamed hotfix.*, not served): before a received
// patch is applied it checks that patching is on, the file exists and its dex-diff header parses.
package hotfix.sdk.patch.loader;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import telveren.core.TelveRenFile;

public final class AppContextProvider {
    public static final int OK = 0;
    public static final int ERROR_DISABLED = -1;
    public static final int ERROR_NO_FILE = -2;
    public static final int ERROR_BAD_HEADER = -3;

    public static class ResultListener {
        public final Context context;

        public ResultListener(Context context) {
            this.context = context;
        }

        public int onPatchReceived(String path) {
            if (!hotfix.sdk.patch.loader.context.AppContextProvider.getInstance(context).isEnabled()) {
                return ERROR_DISABLED;
            }
            File patch = new File(path);
            if (!patch.isFile() || patch.length() == 0) {
                return ERROR_NO_FILE;
            }
            try (InputStream in = new FileInputStream(patch)) {
                new TelveRenFile(in);
                return OK;
            } catch (Exception e) {
                return ERROR_BAD_HEADER;
            }
        }
    }
}
