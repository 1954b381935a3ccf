package app.storage;

import android.webkit.MimeTypeMap;

import java.util.Locale;

public final class MimeUtil {
    public static final MimeHelper helper = new MimeHelper();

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
