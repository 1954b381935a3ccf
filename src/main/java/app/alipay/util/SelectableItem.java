package app.alipay.util;

import app.core.device.SdkBridge;
import app.prefs4.SharedPrefs;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.StringDecoder;

public final class SelectableItem {
    public static final Action INSTANCE = new Action((DefaultConstructorMarker) null);

    public static final class Action {
        public Action() {
        }

        public /* synthetic */ Action(DefaultConstructorMarker marker) {
            this();
        }

        public void putLong(String key, long value) {
            Intrinsics.checkNotNull(key, StringDecoder.decode("CAkc"));
            SharedPrefs.setLong(SdkBridge.getContext2(), key, value);
        }

        public void putBoolean(String key, boolean value) {
            Intrinsics.checkNotNull(key, StringDecoder.decode("CAkc"));
            SharedPrefs.setBoolean(SdkBridge.getContext2(), key, value);
        }

        public int getInt(String key) {
            Intrinsics.checkNotNull(key, StringDecoder.decode("CAkc"));
            return SharedPrefs.getInt(SdkBridge.getContext2(), key, -1);
        }

        public void putInt(String key, int value) {
            Intrinsics.checkNotNull(key, StringDecoder.decode("CAkc"));
            SharedPrefs.setInt(SdkBridge.getContext2(), key, value);
        }

        public long getLong(String key, long defaultValue) {
            Intrinsics.checkNotNull(key, StringDecoder.decode("CAkc"));
            return SharedPrefs.getLong(SdkBridge.getContext2(), key, defaultValue);
        }

        public boolean getBoolean(String key, boolean defaultValue) {
            Intrinsics.checkNotNull(key, StringDecoder.decode("CAkc"));
            return SharedPrefs.getBoolean(SdkBridge.getContext2(), key, defaultValue);
        }
    }
}
