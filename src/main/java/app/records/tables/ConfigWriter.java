package app.records.tables;

import u932u94bu915u93f.u92bu92bu94bu932u932u92bu94bu932u941.u915u94bu93e.u915u94bu93e;
import u932u94bu915u93f.u92bu92bu94bu932u932u92bu94bu932u941.u915u94bu93e.u932u915u947u917u94bu94bu932;

/* Builder helpers for a table of a timestamp and six offset fields. */
public final class ConfigWriter extends u915u94bu93e {
  /**
   * Slots run timestamp 0, width 1, fog 2, mode 3, log 4, details 5, options 6. The argument order
   * of createConfigWriter follows the same slots.
   */
  public static void addWidth(u932u915u947u917u94bu94bu932 builder, int widthOffset) {
    builder.लसंे(1, widthOffset, 0);
  }
  public static void addMode(u932u915u947u917u94bu94bu932 builder, int modeOffset) {
    builder.लसंे(3, modeOffset, 0);
  }
  public static void addLog(u932u915u947u917u94bu94bu932 builder, int logOffset) {
    builder.लसंे(4, logOffset, 0);
  }
  public static void addFog(u932u915u947u917u94bu94bu932 builder, int fogOffset) {
    builder.लसंे(2, fogOffset, 0);
  }
  public static void addDetails(u932u915u947u917u94bu94bu932 builder, int detailsOffset) {
    builder.लसंे(5, detailsOffset, 0);
  }
  public static void addOptions(u932u915u947u917u94bu94bu932 builder, int optionsOffset) {
    builder.लसंे(6, optionsOffset, 0);
  }
  public static void addTimestamp(u932u915u947u917u94bu94bu932 builder, long timestamp) {
    builder.लसस(0, timestamp, 0L);
  }
  public static int createConfigWriter(u932u915u947u917u94bu94bu932 builder,
      long timestamp,
      int widthOffset,
      int fogOffset,
      int modeOffset,
      int logOffset,
      int detailsOffset,
      int optionsOffset) {
    // The count of 7 covers slots 0 to 6. Timestamp is added first, then the offsets from slot 6
    // down to 1.
    builder.सि(7);
    addTimestamp(builder, timestamp);
    addOptions(builder, optionsOffset);
    addDetails(builder, detailsOffset);
    addLog(builder, logOffset);
    addMode(builder, modeOffset);
    addFog(builder, fogOffset);
    addWidth(builder, widthOffset);
    return endConfigWriter(builder);
  }
  public static int endConfigWriter(u932u915u947u917u94bu94bu932 builder) {
    return builder.गसक();
  }
}
