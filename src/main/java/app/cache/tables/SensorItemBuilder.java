package app.cache.tables;

import com.google.flatbuffers.FlatBufferBuilder;

/** The record of one sensor: type, name, type name, version, vendor. */
public final class SensorItemBuilder {
    public static int createSensor(FlatBufferBuilder builder, int type, int name, int typeString, int version, int vendor) {
        builder.startTable(5);
        builder.addOffset(4, vendor, 0);
        builder.addInt(3, version, 0);
        builder.addOffset(2, typeString, 0);
        builder.addOffset(1, name, 0);
        builder.addInt(0, type, 0);
        return builder.endTable();
    }
}
