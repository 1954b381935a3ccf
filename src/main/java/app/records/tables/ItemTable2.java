/*
 * Builds and reads one FlatBuffers table of thirteen slots holding strings, ints, one byte and
 * longs. createItemTable opens the table, stores each slot through its setter and closes it with
 * endEntry. Readers get a view from read or attach, then call getters that look the slot up in the
 * vtable and fall back to null or zero. Getters and setters are linked by slot number, not by
 * name.
 */
package app.records.tables;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ItemTable2 extends Table {
	/**
	 * Switches the caller's buffer to little-endian and reads the root offset at its current
	 * position. The table starts that far on, so position 0 holding 16 gives table start 16.
	 * Passing an existing entry avoids allocating one per read.
	 */
	public static ItemTable2 attach(ByteBuffer buffer, ItemTable2 entry) {
		buffer.order(ByteOrder.LITTLE_ENDIAN);
		entry.init(buffer.getInt(buffer.position()) + buffer.position(), buffer);
		return entry;
	}

	public static ItemTable2 read(ByteBuffer buffer) {
		ItemTable2 entry = new ItemTable2();
		attach(buffer, entry);
		return entry;
	}

	/**
	 * Each value given to addOffset (icon, code, quantity, amount, title) must be an offset to an
	 * object already finished in this builder, because nothing can be nested while the table is
	 * open. Longs go in first and the byte last, so alignment padding stays small. A value equal
	 * to its zero default is not written and reads back as that default.
	 */
	public static int createItemTable(FlatBufferBuilder builder, int icon, int code, int label, byte flag, int quantity, int amount, int total, long serial, long expiry, long stamp, long note, int title, long digits) {
		builder.startTable(13);
		setField12(builder, digits);
		setField10(builder, note);
		// setTotal puts stamp into slot 9, which getExpiry reads.
		setTotal(builder, stamp);
		setField8(builder, expiry);
		setField7(builder, serial);
		setField11(builder, title);
		setField6(builder, total);
		setField5(builder, amount);
		setField4(builder, quantity);
		setField2(builder, label);
		setField1(builder, code);
		setField0(builder, icon);
		setField3(builder, flag);
		return ItemTable2.endEntry(builder);
	}

	public static void setField12(FlatBufferBuilder builder, long digits) {
		builder.addLong(12, digits, 0L);
	}

	public static void setField11(FlatBufferBuilder builder, int title) {
		builder.addOffset(11, title, 0);
	}

	public static void setField10(FlatBufferBuilder builder, long note) {
		builder.addLong(10, note, 0L);
	}

	public static void setField8(FlatBufferBuilder builder, long expiry) {
		builder.addLong(8, expiry, 0L);
	}

	public static void setField7(FlatBufferBuilder builder, long serial) {
		builder.addLong(7, serial, 0L);
	}

	public static void setField6(FlatBufferBuilder builder, int total) {
		builder.addInt(6, total, 0);
	}

	public static void setField5(FlatBufferBuilder builder, int amount) {
		builder.addOffset(5, amount, 0);
	}

	public static void setField4(FlatBufferBuilder builder, int quantity) {
		builder.addOffset(4, quantity, 0);
	}

	public static void setField3(FlatBufferBuilder builder, byte flag) {
		builder.addByte(3, flag, 0);
	}

	public static void setField2(FlatBufferBuilder builder, int label) {
		builder.addInt(2, label, 0);
	}

	public static void setField1(FlatBufferBuilder builder, int code) {
		builder.addOffset(1, code, 0);
	}

	public static void setField0(FlatBufferBuilder builder, int icon) {
		builder.addOffset(0, icon, 0);
	}

	public static void setTotal(FlatBufferBuilder builder, long stamp) {
		builder.addLong(9, stamp, 0L);
	}

	public static int endEntry(FlatBufferBuilder builder) {
		return builder.endTable();
	}

	public ItemTable2 init(int ref, ByteBuffer buffer) {
		this.bb_pos = ref;
		this.bb = buffer;
		return this;
	}

	public String getIcon() {
		// Slot n sits at vtable entry 4 + 2n, so entry 4 is slot 0. When the slot is absent,
		// __offset gives 0 and null is returned.
		int offset = __offset(4);
		return offset != 0 ? __string(this.bb_pos + offset) : null;
	}

	public String getCode() {
		int offset = __offset(6);
		return offset != 0 ? __string(this.bb_pos + offset) : null;
	}

	public String getLabel() {
		// Entry 12 is slot 4, so the text comes from the offset createItemTable received as
		// quantity.
		int offset = __offset(12);
		return offset != 0 ? __string(this.bb_pos + offset) : null;
	}

	public int getQuantity() {
		// Entry 8 is slot 2, the int written by setField2 from label.
		int offset = __offset(8);
		return offset != 0 ? this.bb.getInt(this.bb_pos + offset) : 0;
	}

	public byte getFlag() {
		int offset = __offset(10);
		return offset != 0 ? this.bb.get(this.bb_pos + offset) : 0;
	}

	public String getNote() {
		// Entry 14 is slot 5, filled from amount.
		int offset = __offset(14);
		return offset != 0 ? __string(this.bb_pos + offset) : null;
	}

	public int getCount() {
		// Entry 16 is slot 6, filled from total.
		int offset = __offset(16);
		return offset != 0 ? this.bb.getInt(this.bb_pos + offset) : 0;
	}

	public long getAmount() {
		// Entry 24 is slot 10, the note long.
		int offset = __offset(24);
		return offset != 0 ? this.bb.getLong(this.bb_pos + offset) : 0L;
	}

	public long getExpiry() {
		int offset = __offset(22);
		return offset != 0 ? this.bb.getLong(this.bb_pos + offset) : 0L;
	}

	public String getTitle() {
		int offset = __offset(26);
		return offset != 0 ? __string(this.bb_pos + offset) : null;
	}

	public long getSerial() {
		// Entry 28 is slot 12, the digits long.
		int offset = __offset(28);
		return offset != 0 ? this.bb.getLong(this.bb_pos + offset) : 0L;
	}
}
