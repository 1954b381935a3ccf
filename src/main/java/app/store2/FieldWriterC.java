/*
 * Builds a two-slot table of ints: writeTwo opens it, adds slot 1 then slot 0, and returns the
 * table's offset.
 */
package app.store2;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class FieldWriterC extends Table {
  public static void pushIntSlot1(FlatBufferBuilder builder, int x) {
    // Zero equals the default, so it is left out unless the builder forces defaults.
    builder.addInt(1, x, 0);
  }

  public static void pushIntSlot0(FlatBufferBuilder builder, int x) {
    builder.addInt(0, x, 0);
  }

  public static int finish(FlatBufferBuilder builder) {
    return builder.endTable();
  }

  public static int writeTwo(FlatBufferBuilder builder, int a, int b) {
    builder.startTable(2);
    pushIntSlot1(builder, b);
    pushIntSlot0(builder, a);
    return finish(builder);
  }
}
