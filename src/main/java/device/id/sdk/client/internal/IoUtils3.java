/*
 * Checks whether a vendor open-id service is installed on the device and reads ids from that
 * service's content provider. ActionPair.delegate is a shared instance, and neither call keeps
 * state between uses.
 */
package device.id.sdk.client.internal;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;

/**
 * Talks to the vendor's open-id service (package com.heytap.openid) on the device: support is its
 * presence, an id ("OUID", ...) is read from the service's provider.
 */
public final class IoUtils3 {
    public static final String SERVICE_PACKAGE = "com.heytap.openid";

    public static final class ActionPair {
        public static final ActionPair delegate = new ActionPair();

        /**
         * Support means only that the package is installed. getPackageInfo throws
         * NameNotFoundException when it is absent, which becomes false, and the service is never
         * bound here.
         */
        public boolean check(Context context) {
            try {
                context.getPackageManager().getPackageInfo(SERVICE_PACKAGE, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        public String get(Context context, String type) {
            Uri uri = Uri.parse("content://" + SERVICE_PACKAGE + ".provider/" + type);
            // The caller's package name goes in as the selection string. The cursor is closed by
            // try-with-resources, and a null or empty cursor or any exception ends in null.
            try (Cursor cursor = context.getContentResolver().query(uri, null, context.getPackageName(), null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getString(0);
                }
            } catch (Exception ignored) {
            }
            return null;
        }
    }
}
