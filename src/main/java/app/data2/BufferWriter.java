/*
 * Writes FlatBuffers data through a FlatBufferBuilder: createTripleVector builds a three-field
 * table and returns its offset, and createVector packs offsets that are already built into a
 * vector.
 */
package app.data2;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

public final class BufferWriter extends Table {
    public BufferWriter() {
    }

    public static int createTripleVector(FlatBufferBuilder writer,
                                         int offset1,
                                         int offset2,
                                         int offset3) {
        writer.startTable(3);
        writer.addInt(2, offset3, 0);
        writer.addOffset(1, offset2, 0);
        writer.addOffset(0, offset1, 0);
        return writer.endTable();
    }

    public static int createVector(FlatBufferBuilder writer,
                                   int[] offsets) {
        writer.startVector(4, offsets.length, 4);
        // The builder fills memory back to front, so adding the last offset first leaves the
        // vector in array order: {a, b, c} is added as c, b, a and reads back as a, b, c.
        for (int i = offsets.length - 1; i >= 0; i--) {
            writer.addOffset(offsets[i]);
        }
        return writer.endVector();
    }
}
