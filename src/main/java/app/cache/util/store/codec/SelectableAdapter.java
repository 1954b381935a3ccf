package app.cache.util.store.codec;

import u932u94bu915u93f.u92bu92bu94bu932u932u92bu94bu932u941.u915u94bu93e.u915u94bu93e;
import u932u94bu915u93f.u92bu92bu94bu932u932u92bu94bu932u941.u915u94bu93e.u932u915u947u917u94bu94bu932;

/**
 * Static helpers that write one record's fields into b. Field ids run from 0 to 46.
 */
public final class SelectableAdapter extends u915u94bu93e {
	/**
	 * Arguments follow field id order (int_0 is field 0, long_0 is field 2, short_0 is field 3,
	 * int_2 is field 4), while the calls below follow width. A new field needs changes to the
	 * parameter list, the write order and the count passed to b.सि.
	 */
	public static int createTable(final u932u915u947u917u94bu94bu932 b, final int int_0, final int int_1, final long long_0, final short short_0, final int int_2,
			final int int_3, final int int_4, final int int_5, final int int_6, final long long_1, final long long_2, final int int_7, final int int_8,
			final int int_9, final int int_10, final int int_11, final int int_12, final int int_13, final long long_3, final int int_14, final short short_1,
			final int int_15, final int int_16, final int int_17, final boolean boolean_0, final boolean boolean_1, final boolean boolean_2,
			final boolean boolean_3, final boolean boolean_4, final boolean boolean_5, final int int_18, final int int_19, final int int_20, final int int_21,
			final int int_22, final int int_23, final int int_24, final long long_4, final long long_5, final int int_25, final int int_26, final short short_2,
			final int int_27, final int int_28, final short short_3, final int int_29, final boolean boolean_6) {

		// fields are written widest type first: longs, ints, shorts, then booleans
		b.सि(47);
		// Each call must keep its parameter paired with the same id. A swapped pair, such as
		// long_4 into field 38, still compiles.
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

		// Returns what b.गसक() gives after all 47 writes.
		return SelectableAdapter.getSize(b);
	}

	public static void addBoolean24(final u932u915u947u917u94bu94bu932 b, final boolean val) {
		b.लकेगोोल(24, val, false);
	}

	public static void addBoolean25(final u932u915u947u917u94bu94bu932 b, final boolean val) {
		b.लकेगोोल(25, val, false);
	}

	public static void addBoolean26(final u932u915u947u917u94bu94bu932 b, final boolean val) {
		b.लकेगोोल(26, val, false);
	}

	public static void addBoolean27(final u932u915u947u917u94bu94bu932 b, final boolean val) {
		b.लकेगोोल(27, val, false);
	}

	public static void addBoolean28(final u932u915u947u917u94bu94bu932 b, final boolean val) {
		b.लकेगोोल(28, val, false);
	}

	public static void addBoolean29(final u932u915u947u917u94bu94bu932 b, final boolean val) {
		b.लकेगोोल(29, val, false);
	}

	/**
	 * Writes val as a vector of Integer.BYTES (4) elements and returns b.सस(). A null val throws
	 * on val.length. An empty array makes no element calls.
	 */
	public static int addIntArray4B(final u932u915u947u917u94bu94bu932 b, final int[] val) {
		b.लग(4, val.length, Integer.BYTES);
		// Elements go to b from the last index down, so val[0] is the final call.
		for (int i = val.length - 1; i >= 0; i--) {
			b.गकंसं(val[i]);
		}
		return b.सस();
	}

	/**
	 * Same body as addIntArray4B.
	 */
	public static int addIntArray4C(final u932u915u947u917u94bu94bu932 b, final int[] val) {
		b.लग(4, val.length, Integer.BYTES);
		for (int i = val.length - 1; i >= 0; i--) {
			b.गकंसं(val[i]);
		}
		return b.सस();
	}

	/**
	 * Same body as addIntArray4B.
	 */
	public static int addIntArray4(final u932u915u947u917u94bu94bu932 b, final int[] val) {
		b.लग(4, val.length, Integer.BYTES);
		for (int i = val.length - 1; i >= 0; i--) {
			b.गकंसं(val[i]);
		}
		return b.सस();
	}

	/**
	 * Short counterpart of addIntArray4B: elements of Short.BYTES (2) each, also passed last to
	 * first.
	 */
	public static int addShortArray2(final u932u915u947u917u94bu94bu932 b, final short[] val) {
		b.लग(2, val.length, Short.BYTES);
		for (int i = val.length - 1; i >= 0; i--) {
			b.देासोलक(val[i]);
		}
		return b.सस();
	}

	/**
	 * Every scalar helper passes the field id, the value and a default of 0, 0L or false. The id
	 * must match the slot the reader uses.
	 */
	public static void addInt0(final u932u915u947u917u94bu94bu932 b, final int val) {
		b.लसंे(0, val, 0);
	}

	public static void addBoolean46(final u932u915u947u917u94bu94bu932 b, final boolean val) {
		b.लकेगोोल(46, val, false);
	}

	public static void addShort3(final u932u915u947u917u94bu94bu932 b, final short val) {
		b.लसंुदलनस(3, val, 0);
	}

	public static void addLong10(final u932u915u947u917u94bu94bu932 b, final long val) {
		b.लसस(10, val, 0L);
	}

	public static void addShort44(final u932u915u947u917u94bu94bu932 b, final short val) {
		b.लसंुदलनस(44, val, 0);
	}

	public static void addInt1(final u932u915u947u917u94bu94bu932 b, final int val) {
		b.लसंे(1, val, 0);
	}

	public static void addInt6(final u932u915u947u917u94bu94bu932 b, final int val) {
		b.लसंे(6, val, 0);
	}

	public static void addInt4(final u932u915u947u917u94bu94bu932 b, final int val) {
		b.लसंे(4, val, 0);
	}

	public static void addInt16(final u932u915u947u917u94bu94bu932 b, final int val) {
		b.लसंे(16, val, 0);
	}

	public static void addInt17(final u932u915u947u917u94bu94bu932 b, final int val) {
		b.लसंे(17, val, 0);
	}

	public static void addShort20(final u932u915u947u917u94bu94bu932 b, final short val) {
		b.लसंुदलनस(20, val, 0);
	}

	public static void addLong18(final u932u915u947u917u94bu94bu932 b, final long val) {
		b.लसस(18, val, 0L);
	}

	/**
	 * Byte-width field that takes an int and hands it to b.फफोललफोलु unchanged. Fields 7 and 30
	 * work the same way.
	 */
	public static void addByte15(final u932u915u947u917u94bu94bu932 b, final int val) {
		b.फफोललफोलु(15, val, 0);
	}

	public static void addInt12(final u932u915u947u917u94bu94bu932 b, final int val) {
		b.लसंे(12, val, 0);
	}

	public static void addInt5(final u932u915u947u917u94bu94bu932 b, final int val) {
		b.लसंे(5, val, 0);
	}

	public static void addInt39(final u932u915u947u917u94bu94bu932 b, final int val) {
		b.लसंे(39, val, 0);
	}

	public static void addInt11(final u932u915u947u917u94bu94bu932 b, final int val) {
		b.लसंे(11, val, 0);
	}

	public static void addInt21(final u932u915u947u917u94bu94bu932 b, final int val) {
		b.लसंे(21, val, 0);
	}

	public static void addInt22(final u932u915u947u917u94bu94bu932 b, final int val) {
		b.लसंे(22, val, 0);
	}

	public static void addInt13(final u932u915u947u917u94bu94bu932 b, final int val) {
		b.लसंे(13, val, 0);
	}

	public static void addByte7(final u932u915u947u917u94bu94bu932 b, final int val) {
		b.फफोललफोलु(7, val, 0);
	}

	public static void addLong9(final u932u915u947u917u94bu94bu932 b, final long val) {
		b.लसस(9, val, 0L);
	}

	public static void addInt40(final u932u915u947u917u94bu94bu932 b, final int val) {
		b.लसंे(40, val, 0);
	}

	public static void addInt31(final u932u915u947u917u94bu94bu932 b, final int val) {
		b.लसंे(31, val, 0);
	}

	public static void addInt32(final u932u915u947u917u94bu94bu932 b, final int val) {
		b.लसंे(32, val, 0);
	}

	public static void addInt14(final u932u915u947u917u94bu94bu932 b, final int val) {
		b.लसंे(14, val, 0);
	}

	public static void addLong37(final u932u915u947u917u94bu94bu932 b, final long val) {
		b.लसस(37, val, 0L);
	}

	public static void addLong38(final u932u915u947u917u94bu94bu932 b, final long val) {
		b.लसस(38, val, 0L);
	}

	public static void addInt45(final u932u915u947u917u94bu94bu932 b, final int val) {
		b.लसंे(45, val, 0);
	}

	public static void addInt23(final u932u915u947u917u94bu94bu932 b, final int val) {
		b.लसंे(23, val, 0);
	}

	public static void addInt42(final u932u915u947u917u94bu94bu932 b, final int val) {
		b.लसंे(42, val, 0);
	}

	public static void addInt43(final u932u915u947u917u94bu94bu932 b, final int val) {
		b.लसंे(43, val, 0);
	}

	public static void addShort41(final u932u915u947u917u94bu94bu932 b, final short val) {
		b.लसंुदलनस(41, val, 0);
	}

	public static void addInt19(final u932u915u947u917u94bu94bu932 b, final int val) {
		b.लसंे(19, val, 0);
	}

	public static void addInt35(final u932u915u947u917u94bu94bu932 b, final int val) {
		b.लसंे(35, val, 0);
	}

	public static void addInt33(final u932u915u947u917u94bu94bu932 b, final int val) {
		b.लसंे(33, val, 0);
	}

	public static void addByte30(final u932u915u947u917u94bu94bu932 b, final int val) {
		b.फफोललफोलु(30, val, 0);
	}

	public static void addInt34(final u932u915u947u917u94bu94bu932 b, final int val) {
		b.लसंे(34, val, 0);
	}

	public static void addInt36(final u932u915u947u917u94bu94bu932 b, final int val) {
		b.लसंे(36, val, 0);
	}

	public static void addInt8(final u932u915u947u917u94bu94bu932 b, final int val) {
		b.लसंे(8, val, 0);
	}

	public static void addLong2(final u932u915u947u917u94bu94bu932 b, final long val) {
		b.लसस(2, val, 0L);
	}

	/**
	 * Also supplies the return value of createTable.
	 */
	public static int getSize(final u932u915u947u917u94bu94bu932 b) {
		return b.गसक();
	}

}
