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
   public static final int layout_middle_item = app.R.layout.files_search_bar;
   // rows of the duplicate files lists (group row and one file of a group)
   public static final int layoutItem = app.R.layout.files_dup_group_row;
   public static final int layoutName = app.R.layout.files_dup_file_row;
}
