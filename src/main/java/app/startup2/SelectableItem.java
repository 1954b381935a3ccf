/*
 * Holds eight drawable resource ids as static constants; the private constructor prevents
 * instances, so they are only read statically.
 */
package app.startup2;

import trade.cleanup.matrices.R;

/** Icons of the file kinds that app.files.detect.FileKindDetector tells apart (QQ clean module). */
public final class SelectableItem {
    /**
     * These values are R.drawable ids for resource loaders, not images, and resolve only against
     * this app's resources.
     */
    public static final int resId01 = R.drawable.cm_file_type_special;
    public static final int resId02 = R.drawable.cm_file_type_other;
    public static final int resId03 = R.drawable.cm_file_type_gif;
    public static final int resId04 = R.drawable.cm_file_type_jpeg;
    public static final int resId05 = R.drawable.cm_file_type_jpg;
    public static final int resId06 = R.drawable.cm_file_type_psd;
    public static final int resId07 = R.drawable.cm_file_type_png;
    public static final int resId08 = R.drawable.cm_file_type_plain;

    private SelectableItem() {
    }
}
