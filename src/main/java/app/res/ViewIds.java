package app.res;

public final class ViewIds {
  public static final int[] attrs;
  public static final int viewId0;
  public static final int viewId1;
  public static final int viewId2;
  public static final int viewId3;
  public static final int viewId4;
  public static final int listView;
  public static final int viewId6;
  public static final int viewId7;
  public static final int viewId8;
  public static final int footerText;
  public static final int viewId10;
  public static final int viewId11;
  public static final int viewId12;

  static {
    viewId0 = 0;
    viewId11 = 11;
    viewId4 = 4;
    viewId8 = 8;
    viewId3 = 3;
    viewId7 = 7;
    viewId12 = 12;
    footerText = 9;
    viewId6 = 6;
    viewId2 = 2;
    viewId10 = 10;
    listView = 5;
    viewId1 = 1;
    attrs = new int[] {16843037, 2130903243, 2130903244, 2130903245, 2130903246, 2130903247,
        2130903248, 2130903249, 2130903250, 2130903251, 2130903252, 2130903253, 2130903254};
  }
}
