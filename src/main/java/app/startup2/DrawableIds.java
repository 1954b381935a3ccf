package app.startup2;

// Drawable resource ids of this module.
public final class DrawableIds {
  public static final int resId01 = 2131231617;

  public static final int resId02 = 2131230860;

  public static final int resId03 = 2131231234;

  public static final int resId04 = 2131231106;

  public static final int resId05 = 2131231673;

  public static final int resId06 = 2131231646;

  public static final int resId07 = 2131231556;

  public static final int resId08 = 2131231691;

  public static final int resId09 = 2131231402;

  public static final int resId10 = 2131231407;

  public static final int resId11 = 2131231696;

  public static final int resId12 = 2131231150;

  public static final int resId13 = 2131230857;

  public static final int resId14 = 2131231654;

  public static final int resId15 = 2131231088;

  public static final int resId16 = 2131231132;

  public static final int resId17 = 2131231400;

  public static final int resId18 = 2131231399;

  public static final int resId19 = 2131231161;

  public static final int resId20 = 2131231672;

  public static final int resId21 = 2131231122;

  public static final int resId22 = 2131231025;

  public static final int resId23 = 2131231204;

  public static final int resId24 = 2131231107;

  public static final int resId25 = 2131230877;

  public static final int resId26 = 2131231562;

  public static final int resId27 = 2131231404;

  public static final int resId28 = 2131231405;
}
