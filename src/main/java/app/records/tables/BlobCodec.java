/*
 * Writes a five-slot FlatBuffers table and returns the offset from endTable. Slots 1, 2 and 4 hold
 * offsets to objects finished earlier in the same builder, and slots 0 and 3 hold plain ints.
 */
package app.records.tables;

public final class BlobCodec extends com.google.flatbuffers.Table {
  public static int finish(com.google.flatbuffers.FlatBufferBuilder encoder) {
    return encoder.endTable();
  }

  public static void setField2(com.google.flatbuffers.FlatBufferBuilder encoder, int value) {
    encoder.addOffset(2, value, 0);
  }

  public static void setField1(com.google.flatbuffers.FlatBufferBuilder encoder, int value) {
    encoder.addOffset(1, value, 0);
  }

  public static void setField3(com.google.flatbuffers.FlatBufferBuilder encoder, int value) {
    encoder.addInt(3, value, 0);
  }

  public static void setField0(com.google.flatbuffers.FlatBufferBuilder encoder, int value) {
    encoder.addInt(0, value, 0);
  }

  public static void setField4(com.google.flatbuffers.FlatBufferBuilder encoder, int value) {
    encoder.addOffset(4, value, 0);
  }

  public static int encode(com.google.flatbuffers.FlatBufferBuilder encoder, 
      int field0, int field1, int field2, int field3, int field4) {
    // Every slot defaults to 0, so a zero int or a zero offset leaves that slot out of the table.
    encoder.startTable(5);
    setField4(encoder, field4);
    setField3(encoder, field3);
    setField2(encoder, field2);
    setField1(encoder, field1);
    setField0(encoder, field0);
    return finish(encoder);
  }
}
