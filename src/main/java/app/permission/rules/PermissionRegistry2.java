/*
 * Keeps callback proxies in a HashMap keyed by permission alias. The shared instance lives in
 * RegistryHolder and is created when that nested class is first loaded. Calling remove with an
 * unknown alias changes nothing.
 */
package app.permission.rules;

import android.annotation.SuppressLint;

import app.permission2.PermissionCallbackProxy;

import java.util.HashMap;
import java.util.Map;

@SuppressLint("LongLogTag")
public final class PermissionRegistry2 {
    public final Map<String, PermissionCallbackProxy> callbacks = new HashMap<>();

    public PermissionRegistry2() {
    }

    public PermissionRegistry2(byte b) {
        this();
    }

    public final void remove(String alias) {
        callbacks.remove(alias);
    }

    public static final class RegistryHolder {
        public static final PermissionRegistry2 INSTANCE = new PermissionRegistry2((byte) 0);

        public static PermissionRegistry2 getInstance() {
            return INSTANCE;
        }
    }
}
