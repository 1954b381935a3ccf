package app.records.tables;

import u932u94bu915u93f.u92bu92bu94bu932u932u92bu94bu932u941.u915u94bu93e.u915u94bu93e;
import u932u94bu915u93f.u92bu92bu94bu932u932u92bu94bu932u941.u915u94bu93e.u932u915u947u917u94bu94bu932;

/* Builder helpers for a table of offsets, a byte flag and an int count. */
public final class FlagRecord extends u915u94bu93e {
  /**
   * Slots are id 0, kind 1, flag 2 (a byte), weight 3, count 4 (an int) and indices 5.
   */
  public static void addKind(u932u915u947u917u94bu94bu932 builder, int kindOffset) {
    builder.लसंे(1, kindOffset, 0);
  }
  public static void addId(u932u915u947u917u94bu94bu932 builder, int idOffset) {
    builder.लसंे(0, idOffset, 0);
  }
  public static void addWeight(u932u915u947u917u94bu94bu932 builder, int weightOffset) {
    builder.लसंे(3, weightOffset, 0);
  }
  public static void addFlag(u932u915u947u917u94bu94bu932 builder, byte flag) {
    builder.लूसिंदसूल(2, flag, 0);
  }
  public static void addCount(u932u915u947u917u94bu94bu932 builder, int count) {
    builder.फफोललफोलु(4, count, 0);
  }
  public static void addIndices(u932u915u947u917u94bu94bu932 builder, int indicesOffset) {
    builder.लसंे(5, indicesOffset, 0);
  }
  public static int createFlagRecord(u932u915u947u917u94bu94bu932 builder,
      int idOffset,
      int kindOffset,
      byte flag,
      int weightOffset,
      int count,
      int indicesOffset) {
    // The count of 6 covers slots 0 to 5. The single-byte flag is added last, after the four-byte
    // count and the offsets.
    builder.सि(6);
    addIndices(builder, indicesOffset);
    addCount(builder, count);
    addWeight(builder, weightOffset);
    addKind(builder, kindOffset);
    addId(builder, idOffset);
    addFlag(builder, flag);
    return endFlagRecord(builder);
  }
  public static int endFlagRecord(u932u915u947u917u94bu94bu932 builder) {
    return builder.गसक();
  }

  public static int createIndicesVector(u932u915u947u917u94bu94bu932 builder, int[] data) {
    // Ints are pushed from last to first at 4 bytes each. An empty array gives a vector of length
    // 0.
    builder.लग(4, data.length, 4);
    for (int i = data.length - 1; i >= 0; i--) {
      builder.गकंसं(data[i]);
    }
    return builder.सस();
  }
}
