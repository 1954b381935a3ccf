package app.storage;

import android.webkit.MimeTypeMap;

import java.util.Locale;

public final class MimeUtil {
    public static final MimeHelper helper = new MimeHelper();

    /** True for a Java-style package name such as "com.example.app" (two or more dotted parts). */
    public static boolean isPackageName(String name) {
        return name != null && name.matches("[A-Za-z][A-Za-z0-9_]*(\\.[A-Za-z][A-Za-z0-9_]*)+");
    }

    /** The first path segment of a relative path, e.g. "com.x.y/cache" gives "com.x.y". */
    public static String extractPackage(String path) {
        if (path == null) return null;
        int slash = path.indexOf('/');
        return slash < 0 ? path : path.substring(0, slash);
    }

    public static final class MimeHelper {
        public final String getMimeType(String url) {
            String mime = null;
            if (url != null) {
                // Locale.ROOT keeps the lowercasing independent of the device locale.
                mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(url.toLowerCase(Locale.ROOT));
            }
            return mime;
        }

        public final boolean isImage(String url) {
            // Tests a MIME type string such as "image/png", not a URL. A null value gives false.
            return url != null && url.startsWith("image/");
        }
    }
}
