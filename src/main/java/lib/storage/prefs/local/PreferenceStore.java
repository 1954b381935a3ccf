package lib.storage.prefs.local;

import com.blankj.utilcode.util.SPUtils;

/** The app's local flags: whether a one-time prompt was already shown. */
public final class PreferenceStore {
    private static final PreferenceStore INSTANCE = new PreferenceStore();

    private PreferenceStore() {
    }

    public static PreferenceStore getInstance() {
        return INSTANCE;
    }

    public void markShown(String key, boolean shown) {
        SPUtils.getInstance().put(key, shown);
    }
}
