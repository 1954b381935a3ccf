package app.res;

public final class LayoutIds {
   public static final int layoutRelativeItem = 2131427399;
   public static final int layoutItem1 = 2131427403;
   public static final int layoutLinearItem = 2131427398;
   public static final int layoutItem2 = 2131427402;
   public static final int layoutItem3 = 2131427406;
   public static final int layoutLoadingItem = 2131427405;
   public static final int layoutItem4 = 2131427401;
   public static final int layoutMiddleItem = 2131427404;
   public static final int layoutFrameItem = 2131427400;
}
