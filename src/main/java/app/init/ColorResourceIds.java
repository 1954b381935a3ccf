package app.init;

public final class ColorResourceIds {
	public final static int ID_01 = 2131100413;
}
