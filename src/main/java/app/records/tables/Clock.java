/*
 * Writes a FlatBuffers table of four offset fields, slots 0 to 3, and returns its position in the
 * builder; nothing here reads them back.
 */
package app.records.tables;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

@SuppressWarnings("all")
public final class Clock extends Table {

  public static int createClock(FlatBufferBuilder builder,
      int int0,
      int int4,
      int int8,
      int int12) {
    // Four slots are reserved, so each add below must use an index under 4.
    builder.startTable(4);
    Clock.addOffset3(builder, int12);
    Clock.addOffset2(builder, int8);
    Clock.addOffset1(builder, int4);
    Clock.addOffset0(builder, int0);
    return Clock.endStruct(builder);
  }

  /**
   * Passing 0 matches the default, so the builder omits the slot unless it is set to force
   * defaults.
   */
  public static void addOffset0(FlatBufferBuilder builder, int int0) { builder.addOffset(0, int0, 0); }
  public static void addOffset1(FlatBufferBuilder builder, int int4) { builder.addOffset(1, int4, 0); }
  public static void addOffset2(FlatBufferBuilder builder, int int8) { builder.addOffset(2, int8, 0); }
  public static void addOffset3(FlatBufferBuilder builder, int int12) { builder.addOffset(3, int12, 0); }
  public static int endStruct(FlatBufferBuilder builder) {
    int o = builder.endTable();
    return o;
  }
}
