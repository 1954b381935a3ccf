/*
 * Builds a nine-slot record table of ints, two longs and a short. writeRecord fills every slot
 * between startTable and endTable and returns the table's offset. pushIntArray separately writes
 * an int vector, whose offset another table can store.
 */
package app.store2;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class RecordWriter extends Table {
  public static void pushIntSlot8(FlatBufferBuilder builder, int x) {
    builder.addInt(8, x, 0);
  }

  public static void pushIntSlot7(FlatBufferBuilder builder, int x) {
    builder.addInt(7, x, 0);
  }

  public static void pushIntSlot6(FlatBufferBuilder builder, int x) {
    builder.addInt(6, x, 0);
  }

  public static void pushShort(FlatBufferBuilder builder, short x) {
    builder.addShort(5, x, 0);
  }

  public static void pushLongSlot4(FlatBufferBuilder builder, long x) {
    builder.addLong(4, x, 0L);
  }

  public static void pushLongSlot3(FlatBufferBuilder builder, long x) {
    builder.addLong(3, x, 0L);
  }

  public static void pushIntSlot2(FlatBufferBuilder builder, int x) {
    builder.addInt(2, x, 0);
  }

  public static void pushIntSlot1(FlatBufferBuilder builder, int x) {
    builder.addInt(1, x, 0);
  }

  public static void pushIntSlot0(FlatBufferBuilder builder, int x) {
    builder.addInt(0, x, 0);
  }

  public static int finish(FlatBufferBuilder builder) {
    return builder.endTable();
  }

  public static int pushIntArray(FlatBufferBuilder builder, int[] array) {
    // Element size and alignment are both 4. Elements are prepended, so looping from the last one
    // keeps the array's order: {7, 8, 9} reads back as 7, 8, 9. The vector must be written while
    // no table is open.
    builder.startVector(4, array.length, 4);
    for (int i = array.length - 1; i >= 0; i--) builder.addInt(array[i]);
    return builder.endVector();
  }

  // Builds a nine-field table; the 8-byte fields go in first.
  public static int writeRecord(
      FlatBufferBuilder builder,
      int id,
      int a,
      int b,
      long ts,
      long ms,
      short small,
      int left,
      int right,
      int tail) {
    builder.startTable(9);
    pushLongSlot4(builder, ms);
    pushLongSlot3(builder, ts);
    pushIntSlot8(builder, tail);
    pushIntSlot7(builder, right);
    pushIntSlot6(builder, left);
    pushIntSlot2(builder, b);
    pushIntSlot1(builder, a);
    pushIntSlot0(builder, id);
    // The 2-byte short goes last so the 4-byte ints written before it need no padding. Writing it
    // earlier could force padding to realign the next int.
    pushShort(builder, small);
    return finish(builder);
  }
}
