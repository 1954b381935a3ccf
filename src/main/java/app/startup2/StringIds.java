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
    // date parts of a QQ file row (app/main/main/ui/grid/SelectableAdapter)
    public static final int emptyDate = trade.cleanup.matrices.R.string.cm_empty_date;
    public static final int yearUnit = trade.cleanup.matrices.R.string.cm_year_unit;
    public static final int monthUnit = trade.cleanup.matrices.R.string.cm_month_unit;
    public static final int dayUnit = trade.cleanup.matrices.R.string.cm_day_unit;
    // labels of the scan type keys (app/files/detect/LocalizedStrings)
    public static final int typeLabel1056668679 = trade.cleanup.matrices.R.string.cm_type_label_1056668679;
    public static final int typeLabel1125198671 = trade.cleanup.matrices.R.string.cm_type_label_1125198671;
    public static final int typeLabel117450501 = trade.cleanup.matrices.R.string.cm_type_label_117450501;
    public static final int typeLabel1193342910 = trade.cleanup.matrices.R.string.cm_type_label_1193342910;
    public static final int typeLabel1199283497 = trade.cleanup.matrices.R.string.cm_type_label_1199283497;
    public static final int typeLabel1205232350 = trade.cleanup.matrices.R.string.cm_type_label_1205232350;
    public static final int typeLabel1242143981 = trade.cleanup.matrices.R.string.cm_type_label_1242143981;
    public static final int typeLabel1308528162 = trade.cleanup.matrices.R.string.cm_type_label_1308528162;
    public static final int typeLabel1327564487 = trade.cleanup.matrices.R.string.cm_type_label_1327564487;
    public static final int typeLabel1432927599 = trade.cleanup.matrices.R.string.cm_type_label_1432927599;
    public static final int typeLabel1472023453 = trade.cleanup.matrices.R.string.cm_type_label_1472023453;
    public static final int typeLabel1487570293 = trade.cleanup.matrices.R.string.cm_type_label_1487570293;
    public static final int typeLabel1557988616 = trade.cleanup.matrices.R.string.cm_type_label_1557988616;
    public static final int typeLabel1714691271 = trade.cleanup.matrices.R.string.cm_type_label_1714691271;
    public static final int typeLabel1727614557 = trade.cleanup.matrices.R.string.cm_type_label_1727614557;
    public static final int typeLabel1774829608 = trade.cleanup.matrices.R.string.cm_type_label_1774829608;
    public static final int typeLabel181630330 = trade.cleanup.matrices.R.string.cm_type_label_181630330;
    public static final int typeLabel1916975694 = trade.cleanup.matrices.R.string.cm_type_label_1916975694;
    public static final int typeLabel1945591845 = trade.cleanup.matrices.R.string.cm_type_label_1945591845;
    public static final int typeLabel2016438951 = trade.cleanup.matrices.R.string.cm_type_label_2016438951;
    public static final int typeLabel541284364 = trade.cleanup.matrices.R.string.cm_type_label_541284364;
    public static final int typeLabel624412687 = trade.cleanup.matrices.R.string.cm_type_label_624412687;
    public static final int typeLabel757332242 = trade.cleanup.matrices.R.string.cm_type_label_757332242;
    public static final int typeLabel757601913 = trade.cleanup.matrices.R.string.cm_type_label_757601913;
    public static final int typeLabel764748798 = trade.cleanup.matrices.R.string.cm_type_label_764748798;
    public static final int typeLabel776638238 = trade.cleanup.matrices.R.string.cm_type_label_776638238;
    public static final int typeLabel97772937 = trade.cleanup.matrices.R.string.cm_type_label_97772937;
    public static final int typeLabelMinus1020867756 = trade.cleanup.matrices.R.string.cm_type_label_minus_1020867756;
    public static final int typeLabelMinus133473494 = trade.cleanup.matrices.R.string.cm_type_label_minus_133473494;
    public static final int typeLabelMinus1343238371 = trade.cleanup.matrices.R.string.cm_type_label_minus_1343238371;
    public static final int typeLabelMinus1483956085 = trade.cleanup.matrices.R.string.cm_type_label_minus_1483956085;
    public static final int typeLabelMinus152509819 = trade.cleanup.matrices.R.string.cm_type_label_minus_152509819;
    public static final int typeLabelMinus153571307 = trade.cleanup.matrices.R.string.cm_type_label_minus_153571307;
    public static final int typeLabelMinus166089302 = trade.cleanup.matrices.R.string.cm_type_label_minus_166089302;
    public static final int typeLabelMinus166766955 = trade.cleanup.matrices.R.string.cm_type_label_minus_166766955;
    public static final int typeLabelMinus1669110557 = trade.cleanup.matrices.R.string.cm_type_label_minus_1669110557;
    public static final int typeLabelMinus1700047207 = trade.cleanup.matrices.R.string.cm_type_label_minus_1700047207;
    public static final int typeLabelMinus1754663749 = trade.cleanup.matrices.R.string.cm_type_label_minus_1754663749;
    public static final int typeLabelMinus1755907144 = trade.cleanup.matrices.R.string.cm_type_label_minus_1755907144;
    public static final int typeLabelMinus1811685190 = trade.cleanup.matrices.R.string.cm_type_label_minus_1811685190;
    public static final int typeLabelMinus1891145135 = trade.cleanup.matrices.R.string.cm_type_label_minus_1891145135;
    public static final int typeLabelMinus1908562493 = trade.cleanup.matrices.R.string.cm_type_label_minus_1908562493;
    public static final int typeLabelMinus1915149847 = trade.cleanup.matrices.R.string.cm_type_label_minus_1915149847;
    public static final int typeLabelMinus2038615522 = trade.cleanup.matrices.R.string.cm_type_label_minus_2038615522;
    public static final int typeLabelMinus2120675329 = trade.cleanup.matrices.R.string.cm_type_label_minus_2120675329;
    public static final int typeLabelMinus244196304 = trade.cleanup.matrices.R.string.cm_type_label_minus_244196304;
    public static final int typeLabelMinus279051337 = trade.cleanup.matrices.R.string.cm_type_label_minus_279051337;
    public static final int typeLabelMinus281739383 = trade.cleanup.matrices.R.string.cm_type_label_minus_281739383;
    public static final int typeLabelMinus285965560 = trade.cleanup.matrices.R.string.cm_type_label_minus_285965560;
    public static final int typeLabelMinus448647272 = trade.cleanup.matrices.R.string.cm_type_label_minus_448647272;
    public static final int typeLabelMinus449530899 = trade.cleanup.matrices.R.string.cm_type_label_minus_449530899;
    public static final int typeLabelMinus809561566 = trade.cleanup.matrices.R.string.cm_type_label_minus_809561566;
    public static final int typeLabelMinus809692330 = trade.cleanup.matrices.R.string.cm_type_label_minus_809692330;
    public static final int typeLabelMinus810275024 = trade.cleanup.matrices.R.string.cm_type_label_minus_810275024;
    public static final int typeLabelMinus813237949 = trade.cleanup.matrices.R.string.cm_type_label_minus_813237949;
    public static final int typeLabelMinus823447921 = trade.cleanup.matrices.R.string.cm_type_label_minus_823447921;
    public static final int typeLabelMinus846336950 = trade.cleanup.matrices.R.string.cm_type_label_minus_846336950;
}
