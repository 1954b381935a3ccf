package app.cleanup.core.ui;

import trade.cleanup.matrices.R;

/** Titles of the cleanup screen, by scan type. */
public final class StringIds {
    public static final int wechat = R.string.clean_title_wechat;
    public static final int qq = R.string.clean_title_qq;
    public static final int image = R.string.clean_title_image;
    public static final int document = R.string.clean_title_document;
    public static final int audio = R.string.clean_title_audio;
    public static final int apk = R.string.clean_title_apk;
    public static final int download = R.string.clean_title_download;
    public static final int deepClean = R.string.clean_title_deep_clean;
    public static final int bigFile = R.string.clean_title_big_file;
}
