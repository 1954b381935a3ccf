/*
 * Static helpers that serialize one 30-slot FlatBuffers table through a FlatBufferBuilder.
 * Referenced objects, such as vectors from the create*Vector helpers and whatever slots 7, 13, 14
 * and 22 point at, must be finished before createRecord runs. This is because createRecord opens
 * the table, and the builder cannot start a vector or another table inside it. createRecord adds
 * every slot, then closes the table through endRecordBuilder and returns its offset for use as a
 * root or as another table's field.
 */
package app.data.layout.tables;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class RecordBuilder extends Table {

  /**
   * Every add helper passes 0 as the default, and FlatBufferBuilder skips a value equal to its
   * default unless forceDefaults is on. A zero here leaves the slot absent, and readers see 0
   * anyway.
   */
  public static void addInt0(FlatBufferBuilder builder, int int0) { builder.addInt(0, int0, 0); }
  public static void addInt1(FlatBufferBuilder builder, int int1) { builder.addInt(1, int1, 0); }
  public static void addLong2(FlatBufferBuilder builder, long long2) { builder.addLong(2, long2, 0); }
  public static void addShort3(FlatBufferBuilder builder, short short3) { builder.addShort(3, short3, 0); }
  public static void addInt4(FlatBufferBuilder builder, int int4) { builder.addInt(4, int4, 0); }
  public static void addInt5(FlatBufferBuilder builder, int int5) { builder.addInt(5, int5, 0); }
  public static void addInt6(FlatBufferBuilder builder, int int6) { builder.addInt(6, int6, 0); }
  /**
   * Uses addOffset rather than addInt, so the argument must be an offset returned earlier by this
   * builder and is stored as a relative reference. Passing 0 leaves the slot unset.
   */
  public static void addInt7(FlatBufferBuilder builder, int int7) { builder.addOffset(7, int7, 0); }
  public static void addInt8(FlatBufferBuilder builder, int int8) { builder.addInt(8, int8, 0); }
  public static void addLong9(FlatBufferBuilder builder, long long9) { builder.addLong(9, long9, 0); }
  public static void addLong10(FlatBufferBuilder builder, long long10) { builder.addLong(10, long10, 0); }
  public static void addInt11(FlatBufferBuilder builder, int int11) { builder.addInt(11, int11, 0); }
  public static void addInt12(FlatBufferBuilder builder, int int12) { builder.addInt(12, int12, 0); }
  public static void addInt13(FlatBufferBuilder builder, int int13) { builder.addOffset(13, int13, 0); }
  public static void addInt14(FlatBufferBuilder builder, int int14) { builder.addOffset(14, int14, 0); }
  public static void addByte15(FlatBufferBuilder builder, byte byte15) { builder.addByte(15, byte15, 0); }
  public static void addInt16(FlatBufferBuilder builder, int int16) { builder.addInt(16, int16, 0); }
  public static void addInt17(FlatBufferBuilder builder, int int17) { builder.addInt(17, int17, 0); }
  public static void addLong18(FlatBufferBuilder builder, long long18) { builder.addLong(18, long18, 0); }
  public static void addLong19(FlatBufferBuilder builder, long long19) { builder.addLong(19, long19, 0); }
  public static void addInt20(FlatBufferBuilder builder, int int20) { builder.addInt(20, int20, 0); }
  public static void addInt21(FlatBufferBuilder builder, int int21) { builder.addInt(21, int21, 0); }
  public static void addInt22(FlatBufferBuilder builder, int int22) { builder.addOffset(22, int22, 0); }
  public static void addInt23(FlatBufferBuilder builder, int int23) { builder.addInt(23, int23, 0); }
  public static void addInt24(FlatBufferBuilder builder, int int24) { builder.addInt(24, int24, 0); }
  public static void addInt25(FlatBufferBuilder builder, int int25) { builder.addInt(25, int25, 0); }
  public static void addInt26(FlatBufferBuilder builder, int int26) { builder.addInt(26, int26, 0); }
  public static void addInt27(FlatBufferBuilder builder, int int27) { builder.addInt(27, int27, 0); }
  public static void addInt28(FlatBufferBuilder builder, int int28) { builder.addInt(28, int28, 0); }
  public static void addInt29(FlatBufferBuilder builder, int int29) { builder.addInt(29, int29, 0); }
  public static int createRecord(FlatBufferBuilder builder,
      int int0, int int1, long long2, short short3, int int4, int int5, int int6, int int7, int int8, long long9, long long10, int int11, int int12, int int13, int int14, byte byte15, int int16, int int17, long long18, long long19, int int20, int int21, int int22, int int23, int int24, int int25, int int26, int int27, int int28, int int29) {
    // Sizes the table for 30 slots, so the helpers' indices 0 through 29 fit.
    builder.startTable(30);
    // Fields go in by size: 8-byte longs first, then 4-byte ints and offsets, then the short and
    // the byte, which keeps alignment padding small. The call order does not change any slot
    // number.
    addLong19(builder, long19);
    addLong18(builder, long18);
    addLong10(builder, long10);
    addLong9(builder, long9);
    addLong2(builder, long2);
    addInt29(builder, int29);
    addInt28(builder, int28);
    addInt27(builder, int27);
    addInt26(builder, int26);
    addInt25(builder, int25);
    addInt24(builder, int24);
    addInt23(builder, int23);
    addInt22(builder, int22);
    addInt21(builder, int21);
    addInt20(builder, int20);
    addInt17(builder, int17);
    addInt16(builder, int16);
    addInt14(builder, int14);
    addInt13(builder, int13);
    addInt12(builder, int12);
    addInt11(builder, int11);
    addInt8(builder, int8);
    addInt7(builder, int7);
    addInt6(builder, int6);
    addInt5(builder, int5);
    addInt4(builder, int4);
    addInt1(builder, int1);
    addInt0(builder, int0);
    addShort3(builder, short3);
    addByte15(builder, byte15);
    return endRecordBuilder(builder);
  }

  // Vectors are written back to front, so elements are added in reverse order.
  public static int createVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  /**
   * Uses the same layout as createVector, with 4-byte elements aligned to 4 and filled last to
   * first. For data {a, b, c} it adds c, b, a, so index 0 reads back as a. An empty array gives an
   * empty vector.
   */
  public static int createItemVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }
  /**
   * Returns the vector's offset, which goes into createRecord as the argument for an offset slot.
   */
  public static int createEntryVector(FlatBufferBuilder builder, int[] data) { builder.startVector(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.addOffset(data[i]); return builder.endVector(); }

  public static int endRecordBuilder(FlatBufferBuilder builder) {
    // endTable writes the vtable that records which slots were set and where. It yields the
    // table's offset, which the caller passes to finish or to another table.
    int o = builder.endTable();
    return o;
  }
}
