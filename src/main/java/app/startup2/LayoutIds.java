package app.startup2;

// Layout resource ids of this module.
public final class LayoutIds {
  public static final int resId01 = 2131427486;

  public static final int resId02 = 2131427493;

  public static final int resId03 = 2131427485;

  public static final int resId04 = 2131427491;

  public static final int resId05 = 2131427490;

  public static final int resId06 = 2131427489;
}
