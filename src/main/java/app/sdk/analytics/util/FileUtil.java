/*
 * Serialises a string map into a Parcel and reads it back in the same order.
 */
package app.sdk.analytics.util;

import android.os.Parcel;

import java.util.LinkedHashMap;
import java.util.Map;

/** Writes a string map into a parcel (size, then key/value pairs; -1 for null) and reads it back. */
public final class FileUtil {
    public static void writeMap(Parcel parcel, Map<String, String> map) {
        if (map == null) {
            // The -1 keeps null apart from an empty map, which writes 0.
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(map.size());
        for (Map.Entry<String, String> e : map.entrySet()) {
            parcel.writeString(e.getKey());
            parcel.writeString(e.getValue());
        }
    }

    public static Map<String, String> readMap(Parcel parcel) {
        int size = parcel.readInt();
        if (size < 0) {
            return null;
        }
        // LinkedHashMap keeps the written order; readMap must consume exactly what writeMap wrote,
        // each key before its value.
        Map<String, String> map = new LinkedHashMap<>();
        for (int i = 0; i < size; i++) {
            map.put(parcel.readString(), parcel.readString());
        }
        return map;
    }
}
