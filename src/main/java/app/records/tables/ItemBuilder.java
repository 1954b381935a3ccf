/*
 * Writes a two-int FlatBuffers table: createItem opens it, stores both values and returns the
 * finished table's offset.
 */
package app.records.tables;

import com.google.flatbuffers.Table;

public final class ItemBuilder
extends Table {
    public static int endItem(com.google.flatbuffers.FlatBufferBuilder builder) {
        return builder.endTable();
    }

    public static void addKind(com.google.flatbuffers.FlatBufferBuilder builder, int n) {
        builder.addInt(1, n, 0);
    }

    public static void addId(com.google.flatbuffers.FlatBufferBuilder builder, int n) {
        builder.addInt(0, n, 0);
    }

    public static int createItem(com.google.flatbuffers.FlatBufferBuilder builder, int n, int n2) {
        // Two vtable slots: n2 goes to slot 1 and n to slot 0; a value of 0 matches the default
        // and is left out unless the builder forces defaults.
        builder.startTable(2);
        ItemBuilder.addKind(builder, n2);
        ItemBuilder.addId(builder, n);
        return ItemBuilder.endItem(builder);
    }
}
