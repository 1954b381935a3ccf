package app.res;

public final class ColorRes {
  public static final int color0;
  public static final int color1;
  public static final int color2;
  public static final int color3;

  static {
    color0 = 2131099736;
    color1 = 2131099735;
    color2 = 2131099738;
    color3 = 2131099737;
  }
}
