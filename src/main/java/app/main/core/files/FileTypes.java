package app.main.core.files;

import trade.cleanup.matrices.R;

/** Icon of each file type that FileTypeChecker tells apart (a drawable shown for the file). */
public final class FileTypes {
    public static final int PNG_TYPE = R.drawable.cm_file_type_png;
    public static final int JPEG_TYPE = R.drawable.cm_file_type_jpeg;
    public static final int JPG_TYPE = R.drawable.cm_file_type_jpg;
    public static final int GIF_TYPE = R.drawable.cm_file_type_gif;
    public static final int PSD_TYPE = R.drawable.cm_file_type_psd;
    public static final int PLAIN_FILE_TYPE = R.drawable.cm_file_type_plain;
    public static final int SPECIAL_CODE = R.drawable.cm_file_type_special;
    public static final int OTHER_FILE_TYPE = R.drawable.cm_file_type_other;

    private FileTypes() {
    }
}
