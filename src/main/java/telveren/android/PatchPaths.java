/*
 * Exposes the device's base path, fetched through DeviceInfo under a class-wide lock.
 */
package telveren.android;

import android.content.Context;

import app.device.DeviceInfo;

public class PatchPaths {

    public static synchronized String getBasePath(Context context) {
        return DeviceInfo.getBasePath(context);
    }
}
