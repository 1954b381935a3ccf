package app.cleanup.common.ui;

import app.R;

/** Tab titles of the package clean screen (the total size goes into each). */
public final class BlobCodec {
    public static final int apkSizeText = R.string.files_apk_size_text;
    public static final int otherSizeText = R.string.files_other_size_text;

    private BlobCodec() {
    }
}
