/*
 * Serializes one FlatBuffers table of 47 scalar fields, ids 0 to 46, through a caller's
 * FlatBufferBuilder. createTable opens the table with b.startTable, writes every field through a
 * one-line static helper that fixes its id and default, and closes it through getSize, which calls
 * b.endTable. The builder is the only shared state, so the field helpers belong between startTable
 * and endTable on the same builder. The array helpers build standalone vectors and must run before
 * startTable, because the builder will not start a vector while a table is open.
 */
package app.cache.util.store.codec;

import com.google.flatbuffers.Table;
import com.google.flatbuffers.FlatBufferBuilder;

public final class SelectableAdapter extends Table {
	/**
	 * Arguments follow field id order (int_0 is field 0, long_0 is field 2, short_0 is field 3,
	 * int_2 is field 4), while the calls below follow width. A new field needs changes to the
	 * parameter list, the write order and the count passed to b.startTable.
	 */
	public static int createTable(final FlatBufferBuilder b, final int int_0, final int int_1, final long long_0, final short short_0, final int int_2,
			final int int_3, final int int_4, final int int_5, final int int_6, final long long_1, final long long_2, final int int_7, final int int_8,
			final int int_9, final int int_10, final int int_11, final int int_12, final int int_13, final long long_3, final int int_14, final short short_1,
			final int int_15, final int int_16, final int int_17, final boolean boolean_0, final boolean boolean_1, final boolean boolean_2,
			final boolean boolean_3, final boolean boolean_4, final boolean boolean_5, final int int_18, final int int_19, final int int_20, final int int_21,
			final int int_22, final int int_23, final int int_24, final long long_4, final long long_5, final int int_25, final int int_26, final short short_2,
			final int int_27, final int int_28, final short short_3, final int int_29, final boolean boolean_6) {

		// fields are written widest type first: longs, ints, shorts, then booleans
		b.startTable(47);
		// Widest first keeps padding low: the builder aligns each value to its own size, so after
		// the eight-byte longs every int, short and boolean lands already aligned, while a boolean
		// written before a long could cost up to seven pad bytes. The 47 passed to startTable
		// covers ids 0 to 46.
		SelectableAdapter.addLong38(b, long_5);
		SelectableAdapter.addLong37(b, long_4);
		SelectableAdapter.addLong18(b, long_3);
		SelectableAdapter.addLong10(b, long_2);
		SelectableAdapter.addLong9(b, long_1);
		SelectableAdapter.addLong2(b, long_0);
		SelectableAdapter.addInt45(b, int_29);
		SelectableAdapter.addInt43(b, int_28);
		SelectableAdapter.addInt42(b, int_27);
		SelectableAdapter.addInt40(b, int_26);
		SelectableAdapter.addInt39(b, int_25);
		SelectableAdapter.addInt36(b, int_24);
		SelectableAdapter.addInt35(b, int_23);
		SelectableAdapter.addInt34(b, int_22);
		SelectableAdapter.addInt33(b, int_21);
		SelectableAdapter.addInt32(b, int_20);
		SelectableAdapter.addInt31(b, int_19);
		// addByte30 takes int_18, which sits between int_17 and int_19 in the parameter list, so
		// int-named arguments do not map one to one onto addInt helpers; fields 7, 15 and 30 come
		// from int_5, int_11 and int_18.
		SelectableAdapter.addByte30(b, int_18);
		SelectableAdapter.addInt23(b, int_17);
		SelectableAdapter.addInt22(b, int_16);
		SelectableAdapter.addInt21(b, int_15);
		SelectableAdapter.addInt19(b, int_14);
		SelectableAdapter.addInt17(b, int_13);
		SelectableAdapter.addInt16(b, int_12);
		SelectableAdapter.addByte15(b, int_11);
		SelectableAdapter.addInt14(b, int_10);
		SelectableAdapter.addInt13(b, int_9);
		SelectableAdapter.addInt12(b, int_8);
		SelectableAdapter.addInt11(b, int_7);
		SelectableAdapter.addInt8(b, int_6);
		SelectableAdapter.addByte7(b, int_5);
		SelectableAdapter.addInt6(b, int_4);
		SelectableAdapter.addInt5(b, int_3);
		SelectableAdapter.addInt4(b, int_2);
		SelectableAdapter.addInt1(b, int_1);
		SelectableAdapter.addInt0(b, int_0);
		SelectableAdapter.addShort44(b, short_3);
		SelectableAdapter.addShort41(b, short_2);
		SelectableAdapter.addShort20(b, short_1);
		SelectableAdapter.addShort3(b, short_0);
		SelectableAdapter.addBoolean46(b, boolean_6);
		SelectableAdapter.addBoolean29(b, boolean_5);
		SelectableAdapter.addBoolean28(b, boolean_4);
		SelectableAdapter.addBoolean27(b, boolean_3);
		SelectableAdapter.addBoolean26(b, boolean_2);
		SelectableAdapter.addBoolean25(b, boolean_1);
		SelectableAdapter.addBoolean24(b, boolean_0);

		// Returns what b.endTable() gives after all 47 writes.
		return SelectableAdapter.getSize(b);
	}

	public static void addBoolean24(final FlatBufferBuilder b, final boolean val) {
		// b.addBoolean writes nothing when val equals the default false unless the builder forces
		// defaults, so only true values take space and a reader finding the slot empty sees false.
		b.addBoolean(24, val, false);
	}

	public static void addBoolean25(final FlatBufferBuilder b, final boolean val) {
		b.addBoolean(25, val, false);
	}

	public static void addBoolean26(final FlatBufferBuilder b, final boolean val) {
		b.addBoolean(26, val, false);
	}

	public static void addBoolean27(final FlatBufferBuilder b, final boolean val) {
		b.addBoolean(27, val, false);
	}

	public static void addBoolean28(final FlatBufferBuilder b, final boolean val) {
		b.addBoolean(28, val, false);
	}

	public static void addBoolean29(final FlatBufferBuilder b, final boolean val) {
		b.addBoolean(29, val, false);
	}

	/**
	 * Writes val as a vector of Integer.BYTES (4) elements and returns b.endVector(). A null val throws
	 * on val.length. An empty array makes no element calls.
	 */
	public static int addIntArray4B(final FlatBufferBuilder b, final int[] val) {
		// The first argument is the element size in bytes and the third the alignment, so the
		// builder prepares room and alignment for val.length * 4 bytes before any element is
		// added.
		b.startVector(4, val.length, Integer.BYTES);
		// The builder fills its buffer from the back, so walking from the last index puts val[0]
		// first: for {1, 2, 3} the calls are addInt(3), addInt(2), addInt(1) and a reader sees 1,
		// 2, 3.
		for (int i = val.length - 1; i >= 0; i--) {
			b.addInt(val[i]);
		}
		return b.endVector();
	}

	/**
	 * Same body as addIntArray4B, so an array written here has the same layout.
	 */
	public static int addIntArray4C(final FlatBufferBuilder b, final int[] val) {
		b.startVector(4, val.length, Integer.BYTES);
		for (int i = val.length - 1; i >= 0; i--) {
			b.addInt(val[i]);
		}
		return b.endVector();
	}

	/**
	 * Also identical to addIntArray4B.
	 */
	public static int addIntArray4(final FlatBufferBuilder b, final int[] val) {
		b.startVector(4, val.length, Integer.BYTES);
		for (int i = val.length - 1; i >= 0; i--) {
			b.addInt(val[i]);
		}
		return b.endVector();
	}

	public static int addShortArray2(final FlatBufferBuilder b, final short[] val) {
		// Two-byte elements aligned to Short.BYTES; the reverse loop keeps val[0] first as in the
		// int helpers, and the returned vector offset must be taken before startTable opens a
		// table.
		b.startVector(2, val.length, Short.BYTES);
		for (int i = val.length - 1; i >= 0; i--) {
			b.addShort(val[i]);
		}
		return b.endVector();
	}

	public static void addInt0(final FlatBufferBuilder b, final int val) {
		// b.addInt writes nothing when val is 0, the default here, so a reader that finds slot 0
		// missing returns 0; every int, short and long helper in this class uses 0 or 0L as its
		// default.
		b.addInt(0, val, 0);
	}

	public static void addBoolean46(final FlatBufferBuilder b, final boolean val) {
		b.addBoolean(46, val, false);
	}

	public static void addShort3(final FlatBufferBuilder b, final short val) {
		b.addShort(3, val, 0);
	}

	public static void addLong10(final FlatBufferBuilder b, final long val) {
		b.addLong(10, val, 0L);
	}

	public static void addShort44(final FlatBufferBuilder b, final short val) {
		b.addShort(44, val, 0);
	}

	public static void addInt1(final FlatBufferBuilder b, final int val) {
		b.addInt(1, val, 0);
	}

	public static void addInt6(final FlatBufferBuilder b, final int val) {
		b.addInt(6, val, 0);
	}

	public static void addInt4(final FlatBufferBuilder b, final int val) {
		b.addInt(4, val, 0);
	}

	public static void addInt16(final FlatBufferBuilder b, final int val) {
		b.addInt(16, val, 0);
	}

	public static void addInt17(final FlatBufferBuilder b, final int val) {
		b.addInt(17, val, 0);
	}

	public static void addShort20(final FlatBufferBuilder b, final short val) {
		b.addShort(20, val, 0);
	}

	public static void addLong18(final FlatBufferBuilder b, final long val) {
		b.addLong(18, val, 0L);
	}

	/**
	 * Byte-width field that takes an int and hands it to b.addOffset unchanged. Fields 7 and 30
	 * work the same way.
	 */
	public static void addByte15(final FlatBufferBuilder b, final int val) {
		// b.addOffset treats val as a position already written in this builder and stores its
		// distance from the current write point, not val itself; a val of 0 equals the default and
		// leaves the slot unset.
		b.addOffset(15, val, 0);
	}

	public static void addInt12(final FlatBufferBuilder b, final int val) {
		b.addInt(12, val, 0);
	}

	public static void addInt5(final FlatBufferBuilder b, final int val) {
		b.addInt(5, val, 0);
	}

	public static void addInt39(final FlatBufferBuilder b, final int val) {
		b.addInt(39, val, 0);
	}

	public static void addInt11(final FlatBufferBuilder b, final int val) {
		b.addInt(11, val, 0);
	}

	public static void addInt21(final FlatBufferBuilder b, final int val) {
		b.addInt(21, val, 0);
	}

	public static void addInt22(final FlatBufferBuilder b, final int val) {
		b.addInt(22, val, 0);
	}

	public static void addInt13(final FlatBufferBuilder b, final int val) {
		b.addInt(13, val, 0);
	}

	public static void addByte7(final FlatBufferBuilder b, final int val) {
		b.addOffset(7, val, 0);
	}

	public static void addLong9(final FlatBufferBuilder b, final long val) {
		b.addLong(9, val, 0L);
	}

	public static void addInt40(final FlatBufferBuilder b, final int val) {
		b.addInt(40, val, 0);
	}

	public static void addInt31(final FlatBufferBuilder b, final int val) {
		b.addInt(31, val, 0);
	}

	public static void addInt32(final FlatBufferBuilder b, final int val) {
		b.addInt(32, val, 0);
	}

	public static void addInt14(final FlatBufferBuilder b, final int val) {
		b.addInt(14, val, 0);
	}

	public static void addLong37(final FlatBufferBuilder b, final long val) {
		b.addLong(37, val, 0L);
	}

	public static void addLong38(final FlatBufferBuilder b, final long val) {
		b.addLong(38, val, 0L);
	}

	public static void addInt45(final FlatBufferBuilder b, final int val) {
		b.addInt(45, val, 0);
	}

	public static void addInt23(final FlatBufferBuilder b, final int val) {
		b.addInt(23, val, 0);
	}

	public static void addInt42(final FlatBufferBuilder b, final int val) {
		b.addInt(42, val, 0);
	}

	public static void addInt43(final FlatBufferBuilder b, final int val) {
		b.addInt(43, val, 0);
	}

	public static void addShort41(final FlatBufferBuilder b, final short val) {
		b.addShort(41, val, 0);
	}

	public static void addInt19(final FlatBufferBuilder b, final int val) {
		b.addInt(19, val, 0);
	}

	public static void addInt35(final FlatBufferBuilder b, final int val) {
		b.addInt(35, val, 0);
	}

	public static void addInt33(final FlatBufferBuilder b, final int val) {
		b.addInt(33, val, 0);
	}

	public static void addByte30(final FlatBufferBuilder b, final int val) {
		b.addOffset(30, val, 0);
	}

	public static void addInt34(final FlatBufferBuilder b, final int val) {
		b.addInt(34, val, 0);
	}

	public static void addInt36(final FlatBufferBuilder b, final int val) {
		b.addInt(36, val, 0);
	}

	public static void addInt8(final FlatBufferBuilder b, final int val) {
		b.addInt(8, val, 0);
	}

	public static void addLong2(final FlatBufferBuilder b, final long val) {
		b.addLong(2, val, 0L);
	}

	public static int getSize(final FlatBufferBuilder b) {
		// b.endTable writes the vtable and returns the table's offset within the buffer, the value
		// to pass to b.finish or to store in a parent field; it closes the table that startTable
		// opened in createTable.
		return b.endTable();
	}

}
