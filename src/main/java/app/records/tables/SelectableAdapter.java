/*
 * Builds a two-slot FlatBuffers table of ints and 4-byte int vectors; nothing here reads them
 * back.
 */
package app.records.tables;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

@SuppressWarnings("all")
public final class SelectableAdapter extends Table {

  public static int createSelectableAdapter(FlatBufferBuilder builder,
      int int0,
      int int4) {
    builder.startTable(2);
    // Slot 1 goes in before slot 0; each call skips a value equal to the default 0.
    SelectableAdapter.addInt1(builder, int4);
    SelectableAdapter.addInt0(builder, int0);
    return SelectableAdapter.endStruct(builder);
  }

  public static void addInt0(FlatBufferBuilder builder, int int0) { builder.addInt(0, int0, 0); }
  public static void addInt1(FlatBufferBuilder builder, int int4) { builder.addInt(1, int4, 0); }
  public static int endStruct(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
  // Elements are prepended, so they are written from last to first.
  public static int createValuesVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addInt(data[i]); return builder.endVector(); }
  /**
   * Same layout as createValuesVector, with element size 4 and alignment 4; an empty array gives a
   * zero-length vector. Call it before startTable, since a vector cannot be built inside an open
   * table.
   */
  public static int createIntVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addInt(data[i]); return builder.endVector(); }
}
