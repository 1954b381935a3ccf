// Stand-in for the MSA OAID SDK (com.bun.miitmdid, not served). It answers from the emulated
// system: on a Huawei/Honor build the id the vendor keeps in the global setting "pps_oaid", on a
// Nubia build the id of the vendor provider content://cn.nubia.provider.deviceid.dataid/oaid;
// other makers get the SDK's "manufacturer not supported" code.
package com.bun.miitmdid.core;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

import java.util.Locale;

public final class MdidSdkHelper {

    public static final int INIT_OK = 0;
    public static final int INIT_ERROR_MANUFACTURER_NOSUPPORT = 1008611;
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    public static int InitSdk(final Context context, boolean logEnabled, IIdentifierListener listener) {
        String maker = String.valueOf(Build.MANUFACTURER).toLowerCase(Locale.ROOT);
        final String id;
        if (maker.contains("huawei") || maker.contains("honor")) {
            id = Settings.Global.getString(context.getContentResolver(), "pps_oaid");
        } else if (maker.contains("nubia")) {
            id = nubiaId(context);
        } else {
            return INIT_ERROR_MANUFACTURER_NOSUPPORT;
        }
        if (id == null) {
            return INIT_ERROR_DEVICE_NOSUPPORT;
        }
        if (listener != null) {
            listener.OnSupport(true, new IdSupplier() {
                @Override
                public String getOAID() {
                    return id;
                }
            });
        }
        return INIT_OK;
    }

    private static String nubiaId(Context context) {
        try (Cursor c = context.getContentResolver().query(
                Uri.parse("content://cn.nubia.provider.deviceid.dataid/oaid"), null, null, null, null)) {
            if (c != null && c.moveToNext()) {
                return c.getString(c.getColumnIndex("device_ids_grndid"));
            }
        } catch (Exception ignored) {
        }
        return null;
    }
}
