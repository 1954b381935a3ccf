/*
 * Maps a file name, a path or a bare extension to an icon resource id from BlobCodec. The text
 * after the last dot is lower-cased and looked up in the system MimeTypeMap. It is then tested
 * against image, video, audio, package, archive and document rules in that order, so the first
 * match wins, and everything else gets the misc icon.
 */
package app.core.core.module.helper;

import android.webkit.MimeTypeMap;

import java.util.Locale;

import app.download.impl.main.BlobCodec;

/** The type icon of a file detail page, chosen from the file's extension. */
public final class FileTypeIcons {
    public static final FileTypeIcons INSTANCE = new FileTypeIcons();

    private FileTypeIcons() {
    }

    /** Takes an extension or a name/path ending in one. */
    public final int getIconRes(String name) {
        String ext = name == null ? "" : name;
        int dot = ext.lastIndexOf('.');
        // With no dot the whole text is the extension, so "PNG" and "photo.PNG" both give "png"; a
        // trailing dot leaves an empty extension.
        if (dot >= 0) {
            ext = ext.substring(dot + 1);
        }
        ext = ext.toLowerCase(Locale.ROOT);
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        // An unknown extension gets an empty type, so the MIME checks below fail and only the
        // extension tests can still match.
        if (mime == null) {
            mime = "";
        }
        if (mime.startsWith("image/")) {
            return BlobCodec.resIdImage;
        }
        if (mime.startsWith("video/")) {
            return BlobCodec.resIdVideo;
        }
        if (mime.startsWith("audio/")) {
            return BlobCodec.resIdAudio;
        }
        // The extension test also catches apk files when the map returns no type for them.
        if (mime.equals("application/vnd.android.package-archive") || ext.equals("apk")) {
            return BlobCodec.resIdType2;
        }
        // Archive kinds are matched by extension only, before the document test is tried.
        if (ext.equals("zip") || ext.equals("rar") || ext.equals("7z") || ext.equals("tar") || ext.equals("gz")) {
            return BlobCodec.resIdArchive;
        }
        if (mime.startsWith("text/") || mime.equals("application/pdf") || mime.contains("document")
                || mime.contains("msword") || mime.contains("excel") || mime.contains("powerpoint")) {
            return BlobCodec.resIdDoc;
        }
        return BlobCodec.resIdMisc;
    }
}
