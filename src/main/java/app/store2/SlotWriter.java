/*
 * Builds a two-slot int table through writeSlots and, separately, an int vector through
 * pushIntArray. Each returns an offset into the same builder.
 */
package app.store2;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class SlotWriter extends Table {
  public static void pushIntSlot1(FlatBufferBuilder builder, int x) {
    // A reader finds slot 1 at vtable offset 4 + 2 * 1 = 6, which is the offset
    // TableReader.getIntSlot6 reads.
    builder.addInt(1, x, 0);
  }

  public static void pushIntSlot0(FlatBufferBuilder builder, int x) {
    builder.addInt(0, x, 0);
  }

  public static int finish(FlatBufferBuilder builder) {
    return builder.endTable();
  }

  public static int pushIntArray(FlatBufferBuilder builder, int[] array) {
    builder.startVector(4, array.length, 4);
    for (int i = array.length - 1; i >= 0; i--) builder.addInt(array[i]);
    return builder.endVector();
  }

  public static int writeSlots(FlatBufferBuilder builder, int slot0, int slot1) {
    builder.startTable(2);
    pushIntSlot1(builder, slot1);
    pushIntSlot0(builder, slot0);
    return finish(builder);
  }
}
