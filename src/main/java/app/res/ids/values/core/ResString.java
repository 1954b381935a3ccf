/*
 * Holds int constants for sixteen suffixes, each a compile-time constant that javac inlines into
 * referencing classes. Its suffix set matches ResLayout, not ResId, because it includes item10,
 * item22, item23, item35 and item36.
 */
package app.res.ids.values.core;

/**
 * Identificadores de recursos.
 */
public final class ResString{
	
	public static final int item03 = 2131755467;
	public static final int item04 = 2131755741;
	public static final int item05 = 2131755699;
	public static final int item10 = 2131755793;
	public static final int item14 = 2131755722;
	public static final int item16 = 2131755403;
	public static final int item19 = 2131755693;
	public static final int item21 = 2131755713;
	public static final int item22 = 2131755749;
	public static final int item23 = 2131755742;
	public static final int item24 = 2131755740;
	public static final int item26 = 2131755701;
	public static final int item27 = 2131755626;
	public static final int item29 = 2131755736;
	public static final int item30 = 2131755700;
	public static final int item32 = 2131755468;
	
}
