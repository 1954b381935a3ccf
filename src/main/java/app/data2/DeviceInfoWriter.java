package app.data2;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

/**
 * Writes a 28-slot table into a TableBuilder.
 */
public final class DeviceInfoWriter extends Table {

    /**
     * Create the table from pre-built offsets and values and return its offset.
     */
    public static int createDeviceInfo(
            FlatBufferBuilder builder,
            int installId,
            long timestamp,
            short osCode,
            int osList,
            int appCode,
            int config0,
            int config1,
            int extras,
            int brand,
            long domain1,
            long domain2,
            int manufacturer,
            int model,
            int osVersion,
            int locale,
            int deviceId,
            int sdkVersion,
            int serial,
            int androidId,
            int bootId,
            int kernel,
            int fingerprint,
            byte configByte,
            int host,
            int hardware,
            int platform,
            int board) {
        // Fields go in by size, 8-byte longs first, then 4-byte values, then the short and the
        // byte, to keep alignment padding small. Slot numbers, not call order, fix each field's
        // place.
        builder.startTable(28);
        builder.addLong(11, domain2, 0L);
        builder.addLong(10, domain1, 0L);
        builder.addLong(2, timestamp, 0L);
        builder.addInt(27, board, 0);
        builder.addInt(26, platform, 0);
        builder.addInt(25, hardware, 0);
        builder.addInt(24, host, 0);
        builder.addInt(22, fingerprint, 0);
        builder.addInt(21, kernel, 0);
        builder.addInt(20, bootId, 0);
        builder.addInt(19, androidId, 0);
        builder.addInt(18, serial, 0);
        // sdkVersion here and osVersion in slot 14 are numbers (the API level and a stored value),
        // so they are added as ints, not as offsets.
        builder.addInt(17, sdkVersion, 0);
        builder.addInt(16, deviceId, 0);
        builder.addInt(15, locale, 0);
        builder.addInt(14, osVersion, 0);
        builder.addInt(13, model, 0);
        builder.addInt(12, manufacturer, 0);
        builder.addInt(9, brand, 0);
        // The record's only caller (CountMap) passes the build number here, a number as well.
        builder.addInt(8, extras, 0);
        builder.addInt(7, config1, 0);
        builder.addInt(6, config0, 0);
        builder.addInt(5, appCode, 0);
        builder.addInt(4, osList, 0);
        // Slot 1 always gets 0, which equals its default; no parameter feeds it.
        builder.addInt(1, 0, 0);
        builder.addInt(0, installId, 0);
        builder.addShort(3, osCode, 0);
        builder.addByte(23, configByte, 0);
        return builder.endTable();
    }

    /**
     * Encode an int array into the builder as a vector.
     */
    public static int encodeIntArray3(FlatBufferBuilder builder, int[] values) {
        // Elements are pushed last to first so the finished vector reads in array order, with
        // 4-byte elements and 4-byte alignment. An empty array gives an empty vector, and a null
        // array throws on values.length.
        builder.startVector(4, values.length, 4);
        for (int i = values.length - 1; i >= 0; --i) {
            builder.putInt(values[i]);
        }
        return builder.endVector();
    }

    /**
     * Encode an int array into the builder as a vector.
     */
    public static int encodeIntArray1(FlatBufferBuilder builder, int[] values) {
        // Same encoding as encodeIntArray3.
        builder.startVector(4, values.length, 4);
        for (int i = values.length - 1; i >= 0; --i) {
            builder.putInt(values[i]);
        }
        return builder.endVector();
    }

    /**
     * Encode an int array into the builder as a vector.
     */
    public static int encodeIntArray2(FlatBufferBuilder builder, int[] values) {
        // Same encoding as encodeIntArray3.
        builder.startVector(4, values.length, 4);
        for (int i = values.length - 1; i >= 0; --i) {
            builder.putInt(values[i]);
        }
        return builder.endVector();
    }
}
