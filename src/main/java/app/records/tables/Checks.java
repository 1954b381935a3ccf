/*
 * Encodes a three-slot FlatBuffers table with one offset and two longs. setLongArray builds a
 * vector of longs, and its offset can be stored in slot 0 by encode.
 */
package app.records.tables;

public final class Checks extends com.google.flatbuffers.Table {
  public static int finish(com.google.flatbuffers.FlatBufferBuilder encoder) {
    return encoder.endTable();
  }

  public static void setField1(com.google.flatbuffers.FlatBufferBuilder encoder, long value) {
    encoder.addLong(1, value, 0L);
  }

  public static void setField0(com.google.flatbuffers.FlatBufferBuilder encoder, int value) {
    encoder.addOffset(0, value, 0);
  }

  public static void setField2(com.google.flatbuffers.FlatBufferBuilder encoder, long value) {
    encoder.addLong(2, value, 0L);
  }

  public static int setLongArray(com.google.flatbuffers.FlatBufferBuilder encoder, long[] values) {
    // Each element is 8 bytes aligned to 8, so three values reserve 24 bytes. The builder fills
    // from the back, so the reverse loop leaves values[0] first.
    encoder.startVector(8, values.length, 8);
    for (int i = values.length - 1; i >= 0; i--) {
      encoder.addLong(values[i]);
    }
    return encoder.endVector();
  }

  public static int encode(com.google.flatbuffers.FlatBufferBuilder encoder, 
      int field0, long field1,long field2) {
    encoder.startTable(3);
    // The eight-byte longs are added before the four-byte offset to keep padding small.
    setField2(encoder, field2);
    setField1(encoder, field1);
    setField0(encoder, field0);
    return finish(encoder);
  }
}
