/*
 * Builds a five-slot FlatBuffers table of four ints and one short, plus a helper for 4-byte int
 * vectors; it only writes and has no readers.
 */
package app.records.tables;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

@SuppressWarnings("all")
public final class SmallRecordBuilder extends Table {

  public static int createSmallRecord(FlatBufferBuilder builder,
      int int0,
      int int4,
      short short8,
      int int12,
      int int16) {
    // Five slots are reserved, so add indices run from 0 to 4.
    builder.startTable(5);
    SmallRecordBuilder.addInt4(builder, int16);
    SmallRecordBuilder.addInt3(builder, int12);
    SmallRecordBuilder.addInt1(builder, int4);
    SmallRecordBuilder.addInt0(builder, int0);
    // The 2-byte short is added after the 4-byte ints so the builder pads less.
    SmallRecordBuilder.addShort2(builder, short8);
    return SmallRecordBuilder.endStruct(builder);
  }

  public static void addInt0(FlatBufferBuilder builder, int int0) { builder.addInt(0, int0, 0); }
  public static void addInt1(FlatBufferBuilder builder, int int4) { builder.addInt(1, int4, 0); }
  /**
   * A short of 0 equals the default and leaves slot 2 absent.
   */
  public static void addShort2(FlatBufferBuilder builder, short short8) { builder.addShort(2, short8, 0); }
  public static void addInt3(FlatBufferBuilder builder, int int12) { builder.addInt(3, int12, 0); }
  public static void addInt4(FlatBufferBuilder builder, int int16) { builder.addInt(4, int16, 0); }
  /**
   * Returns the table's offset from the end of the buffer, for use as a root or as a field of
   * another table.
   */
  public static int endStruct(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
  // Elements are prepended, so they are written from last to first.
  public static int createIntVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addInt(data[i]); return builder.endVector(); }
}
