package app.startup2;

// Dimension resource ids of this module.
public final class DimenIds {
  public static final int resId01 = 2131165774;

  public static final int resId02 = 2131165790;

  public static final int resId03 = 2131165764;

  public static final int resId04 = 2131165789;

  public static final int resId05 = 2131165792;

  public static final int resId06 = 2131165787;

  public static final int resId07 = 2131165791;

  public static final int resId08 = 2131165775;
}
