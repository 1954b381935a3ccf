/*
 * Maps each kind of file shown in the download check list to its drawable resource id. The values
 * come from the generated R class, and the private constructor keeps this holder from being
 * instantiated.
 */
package app.download.impl.main;

import app.R;

/** Icons the download check list shows for each kind of file. */
public final class BlobCodec {
    public static final int resIdType2 = R.drawable.files_type_apk;
    public static final int resIdImage = R.drawable.files_type_image;
    public static final int resIdAudio = R.drawable.files_type_audio;
    public static final int resIdVideo = R.drawable.files_type_video;
    public static final int resIdMisc = R.drawable.files_type_misc;
    public static final int resIdArchive = R.drawable.files_type_archive;
    public static final int resIdDoc = R.drawable.files_type_doc;
    public static final int resIdType4 = R.drawable.files_type_other;

    private BlobCodec() {
    }
}
