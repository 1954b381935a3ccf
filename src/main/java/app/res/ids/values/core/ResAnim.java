package app.res.ids.values.core;

/**
 * Identificadores de recursos.
 */
public final class ResAnim{
	
	/**
	 * This is the only entry. item16 is the one suffix that every class here shares.
	 */
	public static final int item16 = 2131558400;
	
}
