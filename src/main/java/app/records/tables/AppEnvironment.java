/*
 * Builds one seven-slot FlatBuffers table: encode opens it, writes every slot through the
 * setFieldN helpers and closes it with finish, returning the table's offset. Slots 0 to 2 take
 * offsets of objects already built in the same builder, because a table cannot be started while
 * another object is open.
 */
package app.records.tables;

public final class AppEnvironment extends com.google.flatbuffers.Table {
  public static void setField4(com.google.flatbuffers.FlatBufferBuilder encoder, int value) {
    // A default of 0 means a value of 0 is not stored at all, and a reader still gets 0 for that
    // slot.
    encoder.addInt(4, value, 0);
  }

  public static int finish(com.google.flatbuffers.FlatBufferBuilder encoder) {
    return encoder.endTable();
  }

  public static void setField3(com.google.flatbuffers.FlatBufferBuilder encoder, short value) {
    encoder.addShort(3, value, 0);
  }

  public static void setField0(com.google.flatbuffers.FlatBufferBuilder encoder, int value) {
    encoder.addOffset(0, value, 0);
  }

  public static void setField5(com.google.flatbuffers.FlatBufferBuilder encoder, int value) {
    encoder.addInt(5, value, 0);
  }

  public static void setField1(com.google.flatbuffers.FlatBufferBuilder encoder, int value) {
    encoder.addOffset(1, value, 0);
  }

  public static void setField6(com.google.flatbuffers.FlatBufferBuilder encoder, byte value) {
    encoder.addByte(6, value, 0);
  }

  public static void setField2(com.google.flatbuffers.FlatBufferBuilder encoder, int value) {
    encoder.addOffset(2, value, 0);
  }

  public static int encode(com.google.flatbuffers.FlatBufferBuilder encoder, 
      int field0, int field1, int field2, short field3, int field4, int field5, byte field6) {
    // The largest scalars go in first (ints, then offsets, short, byte) to cut alignment padding;
    // the slot numbers, not the call order, fix where each value is read.
    encoder.startTable(7);
    setField5(encoder, field5);
    setField4(encoder, field4);
    setField2(encoder, field2);
    setField1(encoder, field1);
    setField0(encoder, field0);
    setField3(encoder, field3);
    setField6(encoder, field6);
    return finish(encoder);
  }
}
