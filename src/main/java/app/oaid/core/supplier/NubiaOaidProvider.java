/*
 * Reads the OAID from a device content provider instead of a library call: it queries a fixed URI
 * and takes one named column from the first row.
 */
package app.oaid.core.supplier;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.mobile.securitysdk.deviceid.api.IdSupplier2;

/**
 * Nubia OAID provider that reads from content provider
 */
public class NubiaOaidProvider implements IdSupplier2 {
    @Override
    public String getOaid(Context context) {
        if (context == null) {
            return null;
        }
        Uri uri = Uri.parse("content://cn.nubia.provider.deviceid.dataid/oaid");
        // A null cursor or an empty result both leave oaid null; only the first row is read.
        Cursor oaidDbCursor = context.getContentResolver().query(uri, null, null, null, null);
        String oaid = null;
        if (oaidDbCursor != null) {
            if (oaidDbCursor.moveToNext()) {
                oaid = oaidDbCursor.getString(oaidDbCursor.getColumnIndex("device_ids_grndid"));
            }
            // Closed inside the null check, so only a cursor that was returned is released.
            oaidDbCursor.close();
        }
        return oaid;
    }
}
