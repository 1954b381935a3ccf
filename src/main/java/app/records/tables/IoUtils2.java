/*
 * Assembles a seventeen-slot FlatBuffers table. Slot 2 is an int, slots 11 and 12 are longs and
 * slot 14 is a byte; every other slot is an offset to an object built beforehand. encode calls
 * each setFieldN helper once between startTable and finish and returns the table offset.
 * setIntArray turns an int array into a vector of offsets whose result fits one of the offset
 * slots. Every vector and child object must be finished before encode starts the table.
 */
package app.records.tables;

public final class IoUtils2 extends com.google.flatbuffers.Table {
  public static void setField10(com.google.flatbuffers.FlatBufferBuilder encoder, int value) {
    encoder.addOffset(10, value, 0);
  }

  public static void setField12(com.google.flatbuffers.FlatBufferBuilder encoder, long value) {
    // A long equal to 0L is omitted, as is every other slot here that equals its default.
    encoder.addLong(12, value, 0L);
  }

  public static int finish(com.google.flatbuffers.FlatBufferBuilder encoder) {
    return encoder.endTable();
  }

  public static void setField13(com.google.flatbuffers.FlatBufferBuilder encoder, int value) {
    encoder.addOffset(13, value, 0);
  }

  public static void setField8(com.google.flatbuffers.FlatBufferBuilder encoder, int value) {
    encoder.addOffset(8, value, 0);
  }

  public static void setField4(com.google.flatbuffers.FlatBufferBuilder encoder, int value) {
    encoder.addOffset(4, value, 0);
  }

  public static void setField7(com.google.flatbuffers.FlatBufferBuilder encoder, int value) {
    encoder.addOffset(7, value, 0);
  }

  public static void setField0(com.google.flatbuffers.FlatBufferBuilder encoder, int value) {
    encoder.addOffset(0, value, 0);
  }

  public static void setField15(com.google.flatbuffers.FlatBufferBuilder encoder, int value) {
    encoder.addOffset(15, value, 0);
  }

  public static void setField14(com.google.flatbuffers.FlatBufferBuilder encoder, byte value) {
    encoder.addByte(14, value, 0);
  }

  public static void setField3(com.google.flatbuffers.FlatBufferBuilder encoder, int value) {
    encoder.addOffset(3, value, 0);
  }

  public static void setField2(com.google.flatbuffers.FlatBufferBuilder encoder, int value) {
    encoder.addInt(2, value, 0);
  }

  public static void setField11(com.google.flatbuffers.FlatBufferBuilder encoder, long value) {
    encoder.addLong(11, value, 0L);
  }

  public static void setField16(com.google.flatbuffers.FlatBufferBuilder encoder, int value) {
    encoder.addOffset(16, value, 0);
  }

  public static int setIntArray(com.google.flatbuffers.FlatBufferBuilder encoder, int[] values) {
    // addOffset turns each absolute offset into one relative to its own position, so every entry
    // must refer to an object already written. The builder grows downward, so the loop runs from
    // the last index to keep values[0] first, and an empty array gives an empty vector.
    encoder.startVector(4, values.length, 4);
    for (int i = values.length - 1; i >= 0; i--) {
      encoder.addOffset(values[i]);
    }
    return encoder.endVector();
  }

  public static void setField1(com.google.flatbuffers.FlatBufferBuilder encoder, int value) {
    encoder.addOffset(1, value, 0);
  }

  public static int encode(com.google.flatbuffers.FlatBufferBuilder encoder, 
      int field0, int field1, int field2, int field3, int field4, int field5, int field6, int field7, int field8, int field9,
      int field10, long field11, long field12, int field13, byte field14, int field15, int field16) {
    // The longs (12, 11) go first, then the four-byte offsets and int, and the byte slot 14 last,
    // so alignment padding stays small. The call order does not change which slot a value lands
    // in.
    encoder.startTable(17);
    setField12(encoder, field12);
    setField11(encoder, field11);
    setField16(encoder, field16);
    setField15(encoder, field15);
    setField13(encoder, field13);
    setField10(encoder, field10);
    setField9(encoder, field9);
    setField8(encoder, field8);
    setField7(encoder, field7);
    setField6(encoder, field6);
    setField5(encoder, field5);
    setField4(encoder, field4);
    setField3(encoder, field3);
    setField2(encoder, field2);
    setField1(encoder, field1);
    setField0(encoder, field0);
    setField14(encoder, field14);
    return finish(encoder);
  }

  public static void setField9(com.google.flatbuffers.FlatBufferBuilder encoder, int value) {
    encoder.addOffset(9, value, 0);
  }

  public static void setField5(com.google.flatbuffers.FlatBufferBuilder encoder, int value) {
    encoder.addOffset(5, value, 0);
  }

  public static void setField6(com.google.flatbuffers.FlatBufferBuilder encoder, int value) {
    encoder.addOffset(6, value, 0);
  }
}
