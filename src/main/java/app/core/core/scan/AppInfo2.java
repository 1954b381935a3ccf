/*
 * Copies view ids from the app's generated R into named constants, so the scan screens' code can
 * find its views through this class. Each field holds only an id value. Which layout holds each
 * view is set by the layouts, not here.
 */
package app.core.core.scan;

/** Resource ids used by the screens of this package (values from the app's R). */
public final class AppInfo2 {
    /**
     * animation and animationView are two distinct R ids, cm_animation and cm_animation_view, and
     * name different views.
     */
    public static final int animation = trade.cleanup.matrices.R.id.cm_animation;
    public static final int animationView = trade.cleanup.matrices.R.id.cm_animation_view;
    /**
     * Thirteen lettered block ids, blockA to blockM, each copied from the R id with the matching
     * cm_block_ suffix.
     */
    public static final int blockA = trade.cleanup.matrices.R.id.cm_block_a;
    public static final int blockB = trade.cleanup.matrices.R.id.cm_block_b;
    public static final int blockC = trade.cleanup.matrices.R.id.cm_block_c;
    public static final int blockD = trade.cleanup.matrices.R.id.cm_block_d;
    public static final int blockE = trade.cleanup.matrices.R.id.cm_block_e;
    public static final int blockF = trade.cleanup.matrices.R.id.cm_block_f;
    public static final int blockG = trade.cleanup.matrices.R.id.cm_block_g;
    public static final int blockH = trade.cleanup.matrices.R.id.cm_block_h;
    public static final int blockI = trade.cleanup.matrices.R.id.cm_block_i;
    public static final int blockJ = trade.cleanup.matrices.R.id.cm_block_j;
    public static final int blockK = trade.cleanup.matrices.R.id.cm_block_k;
    public static final int blockL = trade.cleanup.matrices.R.id.cm_block_l;
    public static final int blockM = trade.cleanup.matrices.R.id.cm_block_m;
    /**
     * The card, chart, frame, image and panel ids each stand for a single view id, named after
     * their cm_ resource.
     */
    public static final int bodyCard = trade.cleanup.matrices.R.id.cm_body_card;
    public static final int chart = trade.cleanup.matrices.R.id.cm_chart;
    public static final int extraBlock = trade.cleanup.matrices.R.id.cm_extra_block;
    public static final int extraLayout = trade.cleanup.matrices.R.id.cm_extra_layout;
    public static final int footerCard = trade.cleanup.matrices.R.id.cm_footer_card;
    public static final int frame = trade.cleanup.matrices.R.id.cm_frame;
    public static final int headerCard = trade.cleanup.matrices.R.id.cm_header_card;
    public static final int image = trade.cleanup.matrices.R.id.cm_image;
    public static final int labelFrame = trade.cleanup.matrices.R.id.cm_label_frame;
    public static final int panel = trade.cleanup.matrices.R.id.cm_panel;
    /**
     * Ten lettered text ids, textA to textJ, taken from cm_text_a to cm_text_j.
     */
    public static final int textA = trade.cleanup.matrices.R.id.cm_text_a;
    public static final int textB = trade.cleanup.matrices.R.id.cm_text_b;
    public static final int textC = trade.cleanup.matrices.R.id.cm_text_c;
    public static final int textD = trade.cleanup.matrices.R.id.cm_text_d;
    public static final int textE = trade.cleanup.matrices.R.id.cm_text_e;
    public static final int textF = trade.cleanup.matrices.R.id.cm_text_f;
    public static final int textG = trade.cleanup.matrices.R.id.cm_text_g;
    public static final int textH = trade.cleanup.matrices.R.id.cm_text_h;
    public static final int textI = trade.cleanup.matrices.R.id.cm_text_i;
    public static final int textJ = trade.cleanup.matrices.R.id.cm_text_j;
    /**
     * title has its own R id, separate from the four lettered titles titleA to titleD below it.
     */
    public static final int title = trade.cleanup.matrices.R.id.cm_title;
    public static final int titleA = trade.cleanup.matrices.R.id.cm_title_a;
    public static final int titleB = trade.cleanup.matrices.R.id.cm_title_b;
    public static final int titleC = trade.cleanup.matrices.R.id.cm_title_c;
    public static final int titleD = trade.cleanup.matrices.R.id.cm_title_d;
}
