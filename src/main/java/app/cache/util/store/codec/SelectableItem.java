/*
 * Reads a FlatBuffers table from a ByteBuffer and returns its two string fields. read or readInto
 * find the table from the root offset, init records buffer and table position, and getString4 and
 * getString6 resolve vtable slots 4 and 6 against them.
 */
package app.cache.util.store.codec;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import com.google.flatbuffers.Table;

public final class SelectableItem extends Table {
	public String getString4() {
		int pos = __offset(4);
		// Zero means slot 4 is absent and gives null. Otherwise the offset is relative to bb_pos.
		return pos == 0 ? null : __string(pos + bb_pos);
	}

	public String getString6() {
		int pos = __offset(6);
		return pos == 0 ? null : __string(pos + bb_pos);
	}

	public static SelectableItem readInto(final ByteBuffer src, final SelectableItem inst) {
		src.order(ByteOrder.LITTLE_ENDIAN);
		// The root offset at position, added to position: with position 0 holding 12, the table
		// starts at byte 12.
		inst.init(src.getInt(src.position()) + src.position(), src);
		return inst;
	}

	public static SelectableItem read(final ByteBuffer src) {
		final SelectableItem inst = new SelectableItem();
		SelectableItem.readInto(src, inst);
		return inst;
	}

	public SelectableItem init(final int p0, final ByteBuffer p1) {
		bb_pos = p0;
		bb = p1;
		return this;
	}
}
