/*
 * Opens a file or content uri in whatever activity handles ACTION_VIEW for its type, with read
 * access granted through the intent. Both entry points build the intent and pass it to start, so a
 * missing handler becomes false rather than an exception.
 */
package app.ext.common.widget.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

import android.webkit.MimeTypeMap;

/** Opens a file or a content uri in the app the system picks for its type. */
public final class FileOpener {
    private FileOpener() {
    }

    /**
     * The type comes from the content resolver and may be null. The read-permission flag lets the
     * receiving app read the uri without holding storage access itself.
     */
    public static boolean openUri(Activity activity, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, activity.getContentResolver().getType(uri));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return start(activity, intent);
    }

    /** Shares the file through the app's FileProvider ("<package>.fileprovider" in the manifest). */
    public static boolean openFileViaProvider(Activity activity, File file) {
        // A missing file returns false before FileProvider is asked for a uri.
        if (!file.exists()) {
            return false;
        }
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(file.getName()));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, type == null ? "*/*" : type);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return start(activity, intent);
    }

    /**
     * Returns true once the activity is started and false when no installed app handles the
     * intent.
     */
    private static boolean start(Activity activity, Intent intent) {
        try {
            activity.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
