package app.files.util;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

import kotlin.text.StringsKt;

import app.StringDecoder;
import app.res.DimenRes;

/**
 * File type detection and extension classification utility.
 * <p>
 * Provides MIME type detection and file extension classification
 * for various media categories.
 */
public final class FileTypeUtils {

    /**
     * Singleton instance of FileTypeUtils.
     */
    public static final FileTypeUtils INSTANCE = new FileTypeUtils();

    /** The name the duplicate lists' rows reach this by. */
    public static final FileTypeUtils Companion = INSTANCE;

    /**
     * Determines the MIME type of the given file.
     * <p>
     * Uses the file extension to look up the MIME type
     * via MimeTypeMap.
     *
     * @param file the file
     * @return the MIME type, or a fallback value if unknown
     */
    public final String getMimeType(File file) {
        String ext = getFileExtension(file);
        if (ext == null) return StringDecoder.decode("");
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        if (mime == null || mime.length() <= 0) return StringDecoder.decode("");
        return mime;
    }

    /**
     * Determines whether the file extension indicates a script file.
     *
     * @param ext the file extension or null
     * @return true if the extension matches, ignoring case
     */
    public final boolean isScriptExt(String ext) {
        if (TextUtils.isEmpty(ext)) {
            return false;
        }
        return StringsKt.equals(StringDecoder.decode(""), ext, true);
    }

    /**
     * Determines whether the MIME type indicates a video file.
     *
     * @param mimeType the MIME type or null
     * @return true if the MIME type has the video prefix or equals
     *         the extra video type
     */
    public final boolean isVideoMime(String mimeType) {
        if (mimeType != null) {
            if (StringsKt.startsWith(mimeType, StringDecoder.decode(""), false))
                return true;
            if (mimeType.equals(StringDecoder.decode(""))) return true;
        }
        return false;
    }

    /**
     * Determines whether the file at the given path is an image.
     *
     * @param path the absolute file path
     * @return true if the file's MIME type indicates an image
     */
    public final boolean isImagePath(String path) {
        return isImageMime(getMimeType(new File(path)));
    }

    /**
     * Determines whether the MIME type indicates an audio file.
     *
     * @param mimeType the MIME type or null
     * @return true if the MIME type has the audio prefix
     */
    public final boolean isAudioMime(String mimeType) {
        return mimeType != null
                && StringsKt.startsWith(mimeType, StringDecoder.decode(""), false);
    }

    /**
     * Extracts the file extension from a path or filename string.
     * <p>
     * Returns the substring after the last dot, or the input itself
     * if no dot is found.
     *
     * @param path the file path or filename
     * @return the extension (without dot), the input, or null
     */
    public final String getExtension(String path) {
        if (path == null) return null;
        int idx = StringsKt.lastIndexOf(path, '.', StringsKt.getLastIndex(path), false);
        return idx != -1 ? path.substring(idx + 1) : path;
    }

    /**
     * Determines whether the file extension indicates a document file.
     *
     * @param ext the file extension or null
     * @return true if the extension matches, ignoring case
     */
    public final boolean isDocumentExt(String ext) {
        if (TextUtils.isEmpty(ext)) {
            return false;
        }
        return StringsKt.equals(StringDecoder.decode(""), ext, true);
    }

    /**
     * Determines whether the file extension indicates an archive file.
     *
     * @param ext the file extension or null
     * @return true if the extension matches one of two values, ignoring case
     */
    public final boolean isArchiveExt(String ext) {
        return !TextUtils.isEmpty(ext)
                && (StringsKt.equals(StringDecoder.decode(""), ext, true)
                    || StringsKt.equals(StringDecoder.decode(""), ext, true));
    }

    /**
     * Determines whether the MIME type indicates an image file.
     *
     * @param mimeType the MIME type or null
     * @return true if the MIME type has the image prefix or equals
     *         the extra image type
     */
    public final boolean isImageMime(String mimeType) {
        if (mimeType != null) {
            if (StringsKt.startsWith(mimeType, StringDecoder.decode(""), false))
                return true;
            if (isExactImageMime(mimeType)) return true;
        }
        return false;
    }

    /**
     * Determines whether the file extension indicates an executable file.
     *
     * @param ext the file extension or null
     * @return true if the extension matches, ignoring case
     */
    public final boolean isExecutableExt(String ext) {
        if (TextUtils.isEmpty(ext)) {
            return false;
        }
        return StringsKt.equals(StringDecoder.decode(""), ext, true);
    }

    /**
     * Determines whether the file at the given path is an audio file.
     *
     * @param path the absolute file path
     * @return true if the file's MIME type indicates an audio file
     */
    public final boolean isAudioPath(String path) {
        return isAudioMime(getMimeType(new File(path)));
    }

    /**
     * Determines whether the file extension indicates a font file.
     *
     * @param ext the file extension or null
     * @return true if the extension matches one of two values, ignoring case
     */
    public final boolean isFontExt(String ext) {
        return !TextUtils.isEmpty(ext)
                && (StringsKt.equals(StringDecoder.decode(""), ext, true)
                    || StringsKt.equals(StringDecoder.decode(""), ext, true));
    }

    /**
     * Extracts the lowercase file extension from a File object.
     *
     * @param file the file
     * @return the lowercase extension or null if there is none
     */
    public final String getFileExtension(File file) {
        if (file == null || !file.exists() || file.isDirectory()) {
            return null;
        }
        String fileName = file.getName();
        if (fileName.equals("")
                || StringsKt.endsWith(fileName, StringDecoder.decode(""), false)) {
            return null;
        }
        int lastSeparatorIndex = StringsKt.lastIndexOf(fileName, StringDecoder.decode(""),
                StringsKt.getLastIndex(fileName), false);
        if (lastSeparatorIndex == -1) {
            return null;
        }
        String extension = fileName.substring(lastSeparatorIndex + 1);
        Locale locale = Locale.US;
        String lowerCase = extension.toLowerCase(locale);
        return lowerCase;
    }

    /**
     * Determines whether the file extension indicates an APK file.
     *
     * @param ext the file extension or null
     * @return true if the extension matches one of two values, ignoring case
     */
    public final boolean isApkExt(String ext) {
        return !TextUtils.isEmpty(ext)
                && (StringsKt.equals(StringDecoder.decode(""), ext, true)
                    || StringsKt.equals(StringDecoder.decode(""), ext, true));
    }

    /**
     * Determines whether the file at the given path is a video file.
     *
     * @param path the absolute file path
     * @return true if the file's MIME type indicates a video file
     */
    public final boolean isVideoPath(String path) {
        return isVideoMime(getMimeType(new File(path)));
    }

    /**
     * Determines the media type of a file by analyzing its MIME type
     * and extension.
     *
     * @param path the absolute file path
     * @return one of the DimenRes type constants, DimenRes.OTHER if none matches
     */
    public final int getMediaType(String path) {
        if (path == null || path.length() == 0) {
            return DimenRes.OTHER;
        }
        File file = new File(path);
        String ext = getExtension(path);
        String mimeType = getMimeType(file);

        if (mimeType == null || mimeType.length() == 0) {
            return DimenRes.OTHER;
        }

        // 1. Image Detection
        if (isImageMime(mimeType)) {
            return DimenRes.IMAGE;
        }
        // 2. Video Detection
        if (isVideoMime(mimeType)) {
            return DimenRes.VIDEO;
        }
        // 3. Audio Detection
        if (isAudioMime(mimeType)) {
            return DimenRes.AUDIO;
        }
        // 4. Specific Document Extensions
        if (isDocumentExt(ext)) {
            return DimenRes.DOCUMENT;
        }
        // 5. Specific Script Extensions
        if (isScriptExt(ext)) {
            return DimenRes.SCRIPT;
        }
        // 6. Specific Font Extensions
        if (isFontExt(ext)) {
            return DimenRes.listSpacing;
        }
        // 7. Specific Archive Extensions
        if (isArchiveExt(ext)) {
            return DimenRes.ARCHIVE;
        }
        // 8. Specific APK Extensions
        if (isApkExt(ext)) {
            return DimenRes.footerSize;
        }
        // 9. Specific Executable Extensions
        if (isExecutableExt(ext)) {
            return DimenRes.EXECUTABLE;
        }
        // 10. Text MIME types
        if (isTextMime(mimeType)) {
            return DimenRes.TEXT;
        }

        return DimenRes.OTHER;
    }

    public final boolean isExactImageMime(String str) {
        return str != null && str.equals(StringDecoder.decode(""));
    }

    public final boolean isTextMime(String str) {
        return str != null && str.equals(StringDecoder.decode(""));
    }

    /** The icon of a file's kind (by getMediaType), as the duplicate lists' rows show it. */
    public final int getIconRes(String path) {
        switch (getMediaType(path)) {
            case DimenRes.IMAGE:
                return app.download.impl.main.BlobCodec.resIdImage;
            case DimenRes.VIDEO:
                return app.download.impl.main.BlobCodec.resIdVideo;
            case DimenRes.AUDIO:
                return app.download.impl.main.BlobCodec.resIdAudio;
            case DimenRes.DOCUMENT:
            case DimenRes.TEXT:
                return app.download.impl.main.BlobCodec.resIdDoc;
            case DimenRes.ARCHIVE:
                return app.download.impl.main.BlobCodec.resIdArchive;
            case DimenRes.footerSize:
                return app.download.impl.main.BlobCodec.resIdType2;
            default:
                return app.download.impl.main.BlobCodec.resIdType4;
        }
    }

    public final int getIconResId(String path) {
        return getIconRes(path);
    }
}
