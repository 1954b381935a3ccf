/*
 * Builds a four-slot table of ints. writeFour adds slots 3 down to 0 between startTable and
 * endTable, then returns the finished table's offset.
 */
package app.store2;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class FieldWriterD extends Table {
  public static void pushIntSlot2(FlatBufferBuilder builder, int x) {
    builder.addInt(2, x, 0);
  }

  public static void pushIntSlot1(FlatBufferBuilder builder, int x) {
    builder.addInt(1, x, 0);
  }

  public static void pushIntSlot0(FlatBufferBuilder builder, int x) {
    builder.addInt(0, x, 0);
  }

  public static void pushIntI(FlatBufferBuilder builder, int x) {
    // Writes slot 3; writeFour passes its last argument, i, here.
    builder.addInt(3, x, 0);
  }

  public static int finish(FlatBufferBuilder builder) {
    return builder.endTable();
  }

  public static int writeFour(FlatBufferBuilder builder, int b, int c, int d, int i) {
    // The count 4 must cover the highest slot used, which is 3; adding slot 4 or above would index
    // past the builder's vtable.
    builder.startTable(4);
    pushIntI(builder, i);
    pushIntSlot2(builder, d);
    pushIntSlot1(builder, c);
    pushIntSlot0(builder, b);
    return finish(builder);
  }
}
