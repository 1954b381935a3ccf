package app.startup2;

// Raw resource ids of this module.
public final class RawIds {
  public static final int resId01 = 2131755816;
}
