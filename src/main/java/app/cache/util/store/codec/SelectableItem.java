package app.cache.util.store.codec;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import u932u94bu915u93f.u92bu92bu94bu932u932u92bu94bu932u941.u915u94bu93e.u915u94bu93e;

public final class SelectableItem extends u915u94bu93e {
	public String getString4() {
		int pos = कोा(4);
		// Zero means slot 4 is absent and gives null. Otherwise the offset is relative to लकेगोोल.
		return pos == 0 ? null : सनफसफुग(pos + लकेगोोल);
	}

	public String getString6() {
		int pos = कोा(6);
		return pos == 0 ? null : सनफसफुग(pos + लकेगोोल);
	}

	public static SelectableItem readInto(final ByteBuffer src, final SelectableItem inst) {
		// Also changes the caller's buffer order.
		src.order(ByteOrder.LITTLE_ENDIAN);
		// Position 8 holding 16 gives 24. Position is not advanced.
		inst.init(src.getInt(src.position()) + src.position(), src);
		return inst;
	}

	/**
	 * New instance each call. readInto reuses one.
	 */
	public static SelectableItem read(final ByteBuffer src) {
		final SelectableItem inst = new SelectableItem();
		SelectableItem.readInto(src, inst);
		return inst;
	}

	public SelectableItem init(final int p0, final ByteBuffer p1) {
		लकेगोोल = p0;
		कोा = p1;
		return this;
	}
}
