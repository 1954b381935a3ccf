package app.sdk.init;

/* =======================================================================
  [1] Drawable Constants
==========================================================================*/

public final class DrawableResourceIds {

  public static final int drawableId01 = 2131231607;
  public static final int drawableId02 = 2131230835;
  public static final int drawableId03 = 2131231225;
  public static final int drawableId04 = 2131231005;
  public static final int drawableId05 = 2131231737;
  public static final int drawableId06 = 2131231612;
  public static final int drawableId07 = 2131231559;
  public static final int drawableId08 = 2131231319;
  public static final int drawableId09 = 2131231457;
  public static final int drawableId10 = 2131231191;
  public static final int drawableId11 = 2131230826;
  public static final int drawableId12 = 2131231723;
  public static final int drawableId13 = 2131230954;
  public static final int drawableId14 = 2131231138;
  public static final int drawableId15 = 2131231301;
  public static final int drawableId16 = 2131231256;
  public static final int drawableId17 = 2131231192;
  public static final int drawableId18 = 2131231736;
  public static final int drawableId19 = 2131231077;
  public static final int drawableId20 = 2131230930;
  public static final int drawableId21 = 2131231193;
  public static final int drawableId22 = 2131231068;
  public static final int drawableId23 = 2131230838;
  public static final int drawableId24 = 2131231606;
  public static final int drawableId25 = 2131231384;
  public static final int drawableId26 = 2131231396;
}
