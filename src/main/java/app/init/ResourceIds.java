package app.init;

public final class ResourceIds {
   public static final int idHeader;
   public static final int idFooter;
   public static final int idList;
   public static final int idItem;
   public static final int idTitle;
   public static final int idSubtitle;
   public static final int idIcon;
   public static final int idValue;
   public static final int idDetail;
   public static final int idText;
   public static final int idSummary;
   public static final int idRoot;

   static {
      idRoot = 2131427377;
      idSubtitle = 2131427383;
      idText = 2131427904;
      idValue = 2131427382;
      idHeader = 2131427376;
      idFooter = 2131427380;
      idDetail = 2131427378;
      idSummary = 2131427381;
      idIcon = 2131427903;
      idItem = 2131427375;
      idTitle = 2131427379;
      idList = 2131427384;
   }

    // ids used by the chat/media screens
    public static final int checkableItem = trade.cleanup.matrices.R.layout.cm_checkable_item_view;
    public static final int detailPanel = trade.cleanup.matrices.R.layout.cm_detail_panel;
    public static final int layoutBottomAction = trade.cleanup.matrices.R.layout.cm_layout_bottom_action;
    public static final int layoutLottieSplash = trade.cleanup.matrices.R.layout.cm_layout_lottie_splash;
    public static final int progressCard = trade.cleanup.matrices.R.layout.cm_progress_card;
}
