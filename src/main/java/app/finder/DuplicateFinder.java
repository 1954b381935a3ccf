package app.finder;

import android.database.Cursor;

import java.io.File;
import java.util.List;
import java.util.Locale;

import app.clean.scan.FileType;
import app.providers.InternalScanType;
import app.providers.ScanFileTypes;
import app.storage2.SearchItem;

/**
 * Builds the found item of one MediaStore row of the duplicate scan: its path, name, size, mime
 * type and times (a download also its type by its name's suffix). Rows whose file is gone or is a
 * folder give null.
 */
public final class DuplicateFinder {

    public SearchItem find(Cursor cursor, String path, InternalScanType internalScanType) {
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        SearchItem item = new SearchItem();
        item.path = path;
        item.name = file.getName();
        item.displayName = file.getName();
        item.parentPath = file.getParent();
        int sizeIndex = cursor.getColumnIndex("_size");
        item.size = sizeIndex >= 0 ? cursor.getLong(sizeIndex) : file.length();
        int mimeIndex = cursor.getColumnIndex("mime_type");
        item.mimeType = mimeIndex >= 0 ? cursor.getString(mimeIndex) : null;
        int modifiedIndex = cursor.getColumnIndex("date_modified");
        item.modifiedTime = modifiedIndex >= 0 ? cursor.getLong(modifiedIndex) * 1000L : file.lastModified();
        int addedIndex = cursor.getColumnIndex("date_added");
        item.createdTime = addedIndex >= 0 ? cursor.getLong(addedIndex) * 1000L : item.modifiedTime;
        item.fileType = internalScanType == InternalScanType.DOWNLOAD ? typeOf(item.name) : FileType.UN_KNOW;
        return item;
    }

    /** A download's type by the project's suffix lists (app.providers.ScanFileTypes). */
    private static FileType typeOf(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        return endsWithAny(lower, ScanFileTypes.imageExtensions) ? FileType.IMAGE
                : endsWithAny(lower, ScanFileTypes.videoExtensions) ? FileType.VIDEO
                : endsWithAny(lower, ScanFileTypes.audioExtensions) ? FileType.AUDIO
                : endsWithAny(lower, ScanFileTypes.documentExtensions) ? FileType.DOCUMENT
                : FileType.UN_KNOW;
    }

    private static boolean endsWithAny(String name, List<String> suffixes) {
        for (String suffix : suffixes) {
            if (name.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }
}
