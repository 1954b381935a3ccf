/*
 * Builds one six-slot FlatBuffers table and has no read methods. Slots 0, 1, 3, 4 and 5 hold ints,
 * and slot 2 holds a byte. Every add method stores its argument with addInt or addByte, so any
 * value passed as an *Offset parameter is kept as a plain int. createIndicesVector must run before
 * createFlagRecord opens the table.
 */
package app.records.tables;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

/* Builder helpers for a table of offsets, a byte flag and an int count. */
public final class FlagRecord extends Table {
  public static void addKind(FlatBufferBuilder builder, int kindOffset) {
    builder.addInt(1, kindOffset, 0);
  }
  public static void addId(FlatBufferBuilder builder, int idOffset) {
    builder.addInt(0, idOffset, 0);
  }
  public static void addWeight(FlatBufferBuilder builder, int weightOffset) {
    builder.addInt(3, weightOffset, 0);
  }
  public static void addFlag(FlatBufferBuilder builder, byte flag) {
    builder.addByte(2, flag, 0);
  }
  public static void addCount(FlatBufferBuilder builder, int count) {
    builder.addInt(4, count, 0);
  }
  public static void addIndices(FlatBufferBuilder builder, int indicesOffset) {
    builder.addInt(5, indicesOffset, 0);
  }
  public static int createFlagRecord(FlatBufferBuilder builder,
      int idOffset,
      int kindOffset,
      byte flag,
      int weightOffset,
      int count,
      int indicesOffset) {
    // The five 4-byte ints go in before the 1-byte flag so the smallest field is placed last. Any
    // argument equal to 0 is omitted from the table.
    builder.startTable(6);
    addIndices(builder, indicesOffset);
    addCount(builder, count);
    addWeight(builder, weightOffset);
    addKind(builder, kindOffset);
    addId(builder, idOffset);
    addFlag(builder, flag);
    return endFlagRecord(builder);
  }
  public static int endFlagRecord(FlatBufferBuilder builder) {
    return builder.endTable();
  }

  public static int createIndicesVector(FlatBufferBuilder builder, int[] data) {
    builder.startVector(4, data.length, 4);
    // Ints are added from the last index down, because the builder writes back to front.
    for (int i = data.length - 1; i >= 0; i--) {
      builder.addInt(data[i]);
    }
    return builder.endVector();
  }
}
