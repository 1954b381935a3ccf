package app.alipay.util;

import app.core.device.SdkBridge;
import app.prefs4.SharedPrefs;
import app.core.base.resources.CtorMarker;
import app.core.base.resources.Preconditions;
import app.StringDecoder;

public final class SelectableItem {
    public static final Action INSTANCE = new Action((CtorMarker) null);

    public static final class Action {
        public Action() {
        }

        public /* synthetic */ Action(CtorMarker marker) {
            this();
        }

        public void putLong(String key, long value) {
            Preconditions.checkNotNull(key, StringDecoder.decode("CAkc"));
            SharedPrefs.setLong(SdkBridge.getContext2(), key, value);
        }

        public void putBoolean(String key, boolean value) {
            Preconditions.checkNotNull(key, StringDecoder.decode("CAkc"));
            SharedPrefs.setBoolean(SdkBridge.getContext2(), key, value);
        }

        public int getInt(String key) {
            Preconditions.checkNotNull(key, StringDecoder.decode("CAkc"));
            return SharedPrefs.getInt(SdkBridge.getContext2(), key, -1);
        }

        public void putInt(String key, int value) {
            Preconditions.checkNotNull(key, StringDecoder.decode("CAkc"));
            SharedPrefs.setInt(SdkBridge.getContext2(), key, value);
        }

        public long getLong(String key, long defaultValue) {
            Preconditions.checkNotNull(key, StringDecoder.decode("CAkc"));
            return SharedPrefs.getLong(SdkBridge.getContext2(), key, defaultValue);
        }

        public boolean getBoolean(String key, boolean defaultValue) {
            Preconditions.checkNotNull(key, StringDecoder.decode("CAkc"));
            return SharedPrefs.getBoolean(SdkBridge.getContext2(), key, defaultValue);
        }
    }
}
