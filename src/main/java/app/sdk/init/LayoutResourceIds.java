package app.sdk.init;

/* =======================================================================
  [1] Layout Constants
==========================================================================*/

public final class LayoutResourceIds {

  public static final int layoutId1 = 2131427463;
  public static final int layoutId2 = 2131427467;
  public static final int layoutId3 = 2131427462;
  public static final int layoutId4 = 2131427466;
  public static final int layoutId5 = 2131427465;
  public static final int layoutId6 = 2131427468;
  public static final int layoutId7 = 2131427464;
}
