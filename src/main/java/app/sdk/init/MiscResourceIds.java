package app.sdk.init;

/* =======================================================================
  [1] Miscellaneous Constants
==========================================================================*/

public final class MiscResourceIds {

  public static final int miscId1 = 2131034389;
  public static final int miscId2 = 2131034388;
  public static final int miscId3 = 2131034402;

  public static final int miscId4 = 2131034401;
  public static final int miscId5 = 2131034394;
}
