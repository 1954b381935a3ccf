/*
 * Writes one seven-slot FlatBuffers table: a long in slot 0 and six int values in slots 1 to 6.
 * The library drops any value equal to its default of 0 unless the builder forces defaults. The
 * add methods only work between builder.startTable(7) and endConfigWriter. createConfigWriter runs
 * that whole sequence and returns the finished table's offset.
 */
package app.records.tables;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

/* Builder helpers for a table of a timestamp and six offset fields. */
public final class ConfigWriter extends Table {
  public static void addWidth(FlatBufferBuilder builder, int widthOffset) {
    builder.addInt(1, widthOffset, 0);
  }
  public static void addMode(FlatBufferBuilder builder, int modeOffset) {
    builder.addInt(3, modeOffset, 0);
  }
  public static void addLog(FlatBufferBuilder builder, int logOffset) {
    builder.addInt(4, logOffset, 0);
  }
  public static void addFog(FlatBufferBuilder builder, int fogOffset) {
    builder.addInt(2, fogOffset, 0);
  }
  public static void addDetails(FlatBufferBuilder builder, int detailsOffset) {
    builder.addInt(5, detailsOffset, 0);
  }
  public static void addOptions(FlatBufferBuilder builder, int optionsOffset) {
    builder.addInt(6, optionsOffset, 0);
  }
  public static void addTimestamp(FlatBufferBuilder builder, long timestamp) {
    builder.addLong(0, timestamp, 0L);
  }
  public static int createConfigWriter(FlatBufferBuilder builder,
      long timestamp,
      int widthOffset,
      int fogOffset,
      int modeOffset,
      int logOffset,
      int detailsOffset,
      int optionsOffset) {
    // The 8-byte timestamp is added before the 4-byte ints. Each add records its own slot in the
    // vtable, so call order changes only the byte layout, not which slot a value lands in.
    builder.startTable(7);
    addTimestamp(builder, timestamp);
    addOptions(builder, optionsOffset);
    addDetails(builder, detailsOffset);
    addLog(builder, logOffset);
    addMode(builder, modeOffset);
    addFog(builder, fogOffset);
    addWidth(builder, widthOffset);
    return endConfigWriter(builder);
  }
  /**
   * Closes the table opened by startTable and returns its offset, usable as a buffer root or as a
   * field of another table.
   */
  public static int endConfigWriter(FlatBufferBuilder builder) {
    return builder.endTable();
  }
}
