package app.auth.store;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.device.SdkBridge;

/** The one-click login's gate: how long a verified device may skip it, and whether it is blocked. */
public final class IoUtils3 {
    public static final IoUtils3 INSTANCE = new IoUtils3();

    private SharedPreferences prefs() {
        return SdkBridge.getContext2().getSharedPreferences("auth_store", Context.MODE_PRIVATE);
    }

    public long getExpiry() {
        return prefs().getLong("expiry", 0L);
    }

    public int getFlag() {
        return prefs().getInt("flag", 0);
    }

    public boolean isBlocked() {
        return prefs().getBoolean("blocked", false);
    }
}
