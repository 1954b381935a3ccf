/*
 * Builds an eight-slot table. writeNine takes eight values, a to h, and stores h in slot 7 down to
 * a in slot 0, two of them as offsets rather than plain ints.
 */
package app.store2;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class FieldWriterE extends Table {
  public static void pushIntSlot7(FlatBufferBuilder builder, int x) {
    builder.addInt(7, x, 0);
  }

  public static void pushIntSlot6(FlatBufferBuilder builder, int x) {
    builder.addInt(6, x, 0);
  }

  public static void pushIntSlot5(FlatBufferBuilder builder, int x) {
    builder.addInt(5, x, 0);
  }

  public static void pushIntSlot4(FlatBufferBuilder builder, int x) {
    builder.addInt(4, x, 0);
  }

  // Slots 3 and 0 hold offsets to other objects in the buffer.
  public static void pushIntS(FlatBufferBuilder builder, int x) {
    // d must be an offset that this same builder returned before startTable, because no other
    // object can be built while a table is open. An offset of 0 equals the default and is left
    // out.
    builder.addOffset(3, x, 0);
  }

  public static void pushIntSlot2(FlatBufferBuilder builder, int x) {
    builder.addInt(2, x, 0);
  }

  public static void pushIntSlot1(FlatBufferBuilder builder, int x) {
    builder.addInt(1, x, 0);
  }

  public static void pushIntSlot0(FlatBufferBuilder builder, int x) {
    // The same rule as for slot 3 applies: a must already exist in this builder's buffer before
    // the table starts.
    builder.addOffset(0, x, 0);
  }

  public static int finish(FlatBufferBuilder builder) {
    return builder.endTable();
  }

  public static int writeNine(
      FlatBufferBuilder builder, int a, int b, int c, int d, int e, int f, int g, int h) {
    // The eight slots, 0 to 7, match the eight values passed in.
    builder.startTable(8);
    pushIntSlot7(builder, h);
    pushIntSlot6(builder, g);
    pushIntSlot5(builder, f);
    pushIntSlot4(builder, e);
    pushIntS(builder, d);
    pushIntSlot2(builder, c);
    pushIntSlot1(builder, b);
    pushIntSlot0(builder, a);
    return finish(builder);
  }
}
