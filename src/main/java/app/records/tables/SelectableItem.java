/*
 * Encodes a three-slot FlatBuffers table of an offset, an int and a byte. setIntArray builds a
 * vector of plain 32-bit ints, written as values and not as offsets, and its result can be passed
 * as field0.
 */
package app.records.tables;

public final class SelectableItem extends com.google.flatbuffers.Table {
  public static int finish(com.google.flatbuffers.FlatBufferBuilder encoder) {
    return encoder.endTable();
  }

  public static void setField0(com.google.flatbuffers.FlatBufferBuilder encoder, int value) {
    encoder.addOffset(0, value, 0);
  }

  public static void setField2(com.google.flatbuffers.FlatBufferBuilder encoder, byte value) {
    encoder.addByte(2, value, 0);
  }

  public static void setField1(com.google.flatbuffers.FlatBufferBuilder encoder, int value) {
    encoder.addInt(1, value, 0);
  }

  public static int setIntArray(com.google.flatbuffers.FlatBufferBuilder encoder, int[] values) {
    // The elements are four bytes aligned to four. Writing from the highest index down leaves
    // values[0] at the vector's start, because the builder fills backwards.
    encoder.startVector(4, values.length, 4);
    for (int i = values.length - 1; i >= 0; i--) {
      encoder.addInt(values[i]);
    }
    return encoder.endVector();
  }

  public static int encode(com.google.flatbuffers.FlatBufferBuilder encoder, 
      int field0, int field1, byte field2) {
    encoder.startTable(3);
    // The int and the offset, both four bytes, precede the byte slot to limit padding.
    setField1(encoder, field1);
    setField0(encoder, field0);
    setField2(encoder, field2);
    return finish(encoder);
  }
}
