/*
 * Builds a FlatBuffers table of one offset in slot 0 and two bytes in slots 1 and 2, and returns
 * its offset from encode.
 */
package app.records.tables;

public final class ExperimentCenter extends com.google.flatbuffers.Table {
  public static int finish(com.google.flatbuffers.FlatBufferBuilder encoder) {
    return encoder.endTable();
  }

  public static void setField2(com.google.flatbuffers.FlatBufferBuilder encoder, byte value) {
    encoder.addByte(2, value, 0);
  }

  public static void setField0(com.google.flatbuffers.FlatBufferBuilder encoder, int value) {
    encoder.addOffset(0, value, 0);
  }

  public static void setField1(com.google.flatbuffers.FlatBufferBuilder encoder, byte value) {
    encoder.addByte(1, value, 0);
  }

  public static int encode(com.google.flatbuffers.FlatBufferBuilder encoder, 
      int field0, byte field1, byte field2) {
    encoder.startTable(3);
    // The four-byte offset is written before the single-byte slots to keep padding down. Bytes
    // equal to 0 are not stored.
    setField0(encoder, field0);
    setField2(encoder, field2);
    setField1(encoder, field1);
    return finish(encoder);
  }
}
