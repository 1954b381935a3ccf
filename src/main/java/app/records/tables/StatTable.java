/*
 * Builds and reads one FlatBuffers table of nine numeric slots plus one string offset.
 * createStatTable opens the table, stores each slot through its setter and closes it with
 * endEntry. read or attach positions a view on a little-endian buffer, and each getter maps a
 * vtable entry back to its slot, returning zero or null when the slot was not written.
 */
package app.records.tables;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class StatTable extends Table {
	public static StatTable attach(ByteBuffer buffer, StatTable entry) {
		buffer.order(ByteOrder.LITTLE_ENDIAN);
		entry.init(buffer.getInt(buffer.position()) + buffer.position(), buffer);
		return entry;
	}

	public static StatTable read(ByteBuffer buffer) {
		StatTable entry = new StatTable();
		attach(buffer, entry);
		return entry;
	}

	/**
	 * name must be an offset to a string already finished in this builder, since nothing can be
	 * nested while the table is open. The 8-byte stamp and weight go in first and the floats last,
	 * which keeps alignment padding small. A value equal to its zero default is skipped.
	 */
	public static int createStatTable(FlatBufferBuilder builder, float rate, float scale, double weight, int mode, int base, int max, int level, long stamp, int name) {
		builder.startTable(9);
		setField7(builder, stamp);
		setField2(builder, weight);
		setField8(builder, name);
		setField6(builder, level);
		// setPriority writes slot 5 from max, which getMax reads back through entry 14.
		setPriority(builder, max);
		setField4(builder, base);
		setField3(builder, mode);
		setField1(builder, scale);
		setField0(builder, rate);
		return StatTable.endEntry(builder);
	}

	public static void setField7(FlatBufferBuilder builder, long stamp) {
		builder.addLong(7, stamp, 0L);
	}

	public static void setField8(FlatBufferBuilder builder, int name) {
		builder.addOffset(8, name, 0);
	}

	/**
	 * Slot 6 receives level from createStatTable and is read by getLevel.
	 */
	public static void setField6(FlatBufferBuilder builder, int max) {
		builder.addInt(6, max, 0);
	}

	/**
	 * The parameter is named level, but createStatTable passes max here.
	 */
	public static void setPriority(FlatBufferBuilder builder, int level) {
		builder.addInt(5, level, 0);
	}

	public static void setField4(FlatBufferBuilder builder, int base) {
		builder.addInt(4, base, 0);
	}

	public static void setField3(FlatBufferBuilder builder, int mode) {
		builder.addInt(3, mode, 0);
	}

	public static void setField2(FlatBufferBuilder builder, double weight) {
		builder.addDouble(2, weight, 0.0);
	}

	public static void setField1(FlatBufferBuilder builder, float scale) {
		builder.addFloat(1, scale, 0.0);
	}

	public static void setField0(FlatBufferBuilder builder, float rate) {
		builder.addFloat(0, rate, 0.0);
	}

	public static int endEntry(FlatBufferBuilder builder) {
		return builder.endTable();
	}

	public StatTable init(int ref, ByteBuffer buffer) {
		this.bb_pos = ref;
		this.bb = buffer;
		return this;
	}

	public float getRate() {
		// Entry 4 + 2n holds slot n, so entry 4 is slot 0, the rate float. When the slot is
		// absent, 0.0F is returned.
		int offset = __offset(4);
		return offset != 0 ? this.bb.getFloat(this.bb_pos + offset) : 0.0F;
	}

	public long getStamp() {
		int offset = __offset(18);
		return offset != 0 ? this.bb.getLong(this.bb_pos + offset) : 0L;
	}

	public String getName() {
		// Entry 20 is slot 8; __string follows the stored offset and decodes the string on every
		// call.
		int offset = __offset(20);
		return offset != 0 ? __string(this.bb_pos + offset) : null;
	}

	public int getMax() {
		int offset = __offset(14);
		return offset != 0 ? this.bb.getInt(this.bb_pos + offset) : 0;
	}

	public int getMode() {
		int offset = __offset(10);
		return offset != 0 ? this.bb.getInt(this.bb_pos + offset) : 0;
	}

	public double getWeight() {
		int offset = __offset(8);
		return offset != 0 ? this.bb.getDouble(this.bb_pos + offset) : 0.0;
	}

	public float getScale() {
		int offset = __offset(6);
		return offset != 0 ? this.bb.getFloat(this.bb_pos + offset) : 0.0F;
	}

	public int getBase() {
		int offset = __offset(12);
		return offset != 0 ? this.bb.getInt(this.bb_pos + offset) : 0;
	}

	public int getLevel() {
		// Entry 16 is slot 6, the value createStatTable took as level.
		int offset = __offset(16);
		return offset != 0 ? this.bb.getInt(this.bb_pos + offset) : 0;
	}
}
