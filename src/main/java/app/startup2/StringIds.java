package app.startup2;

// String resource ids of this module.
public final class StringIds {
  public static final int resId01 = 2131689902;

  public static final int resId02 = 2131689934;

  public static final int resId03 = 2131689947;

  public static final int resId04 = 2131689931;

  public static final int resId05 = 2131689914;

  public static final int resId06 = 2131689879;

  public static final int resId07 = 2131689890;

  public static final int resId08 = 2131689883;

  public static final int resId09 = 2131689923;

  public static final int resId10 = 2131689906;

  public static final int resId11 = 2131689903;

  public static final int resId12 = 2131689926;

  public static final int resId13 = 2131689900;

  public static final int resId14 = 2131689907;

  public static final int resId15 = 2131689930;

  public static final int resId16 = 2131689932;

  public static final int resId17 = 2131689896;

  public static final int resId18 = 2131689929;

  public static final int resId19 = 2131689899;

  public static final int resId20 = 2131689909;

  public static final int resId21 = 2131689925;

  public static final int resId22 = 2131689912;

  public static final int resId23 = 2131689887;

  public static final int resId24 = 2131689937;

  public static final int resId25 = 2131689911;

  public static final int resId26 = 2131689878;

  public static final int resId27 = 2131689920;

  public static final int resId28 = 2131689917;

  public static final int resId29 = 2131689904;

  public static final int resId30 = 2131689941;

  public static final int resId31 = 2131689882;

  public static final int resId32 = 2131689935;

  public static final int resId33 = 2131689921;

  public static final int resId34 = 2131689915;

  public static final int resId35 = 2131689886;

  public static final int resId36 = 2131689895;

  public static final int resId37 = 2131689894;

  public static final int resId38 = 2131689888;

  public static final int resId39 = 2131689905;

  public static final int resId40 = 2131689885;

  public static final int resId41 = 2131689881;

  public static final int resId42 = 2131689928;

  public static final int resId43 = 2131689916;

  public static final int resId44 = 2131689922;

  public static final int resId45 = 2131689889;

  public static final int resId46 = 2131689948;

  public static final int resId47 = 2131689943;

  public static final int resId48 = 2131689884;

  public static final int resId49 = 2131689910;

  public static final int resId50 = 2131689954;

  public static final int resId51 = 2131689946;

  public static final int resId52 = 2131689880;

  public static final int resId53 = 2131689933;

  public static final int resId54 = 2131689924;

  public static final int resId55 = 2131689913;

  public static final int resId56 = 2131689949;

  public static final int resId57 = 2131689901;

  public static final int resId58 = 2131689927;

  public static final int resId59 = 2131689919;

  public static final int resId60 = 2131689952;

  public static final int resId61 = 2131689897;

  public static final int resId62 = 2131689953;

  public static final int resId63 = 2131689918;

  public static final int resId64 = 2131689898;

    // ids used by the chat/media screens
    public static final int deleteButtonText = trade.cleanup.matrices.R.string.cm_delete_button_text;
    public static final int itemCountText = trade.cleanup.matrices.R.string.cm_item_count_text;
    public static final int selectedSummary = trade.cleanup.matrices.R.string.cm_selected_summary;
}
