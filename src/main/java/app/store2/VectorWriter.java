/*
 * Builds a one-slot int table with writeOne and an int vector with pushIntArray. Both return
 * offsets within the builder.
 */
package app.store2;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class VectorWriter extends Table {
  public static void pushIntSlot0(FlatBufferBuilder builder, int x) {
    builder.addInt(0, x, 0);
  }

  public static int finish(FlatBufferBuilder builder) {
    return builder.endTable();
  }

  public static int pushIntArray(FlatBufferBuilder builder, int[] array) {
    builder.startVector(4, array.length, 4);
    // For an empty array the loop is skipped, and an empty vector of length 0 is still written.
    for (int i = array.length - 1; i >= 0; i--) builder.addInt(array[i]);
    return builder.endVector();
  }

  public static int writeOne(FlatBufferBuilder builder, int item) {
    builder.startTable(1);
    pushIntSlot0(builder, item);
    return finish(builder);
  }
}
