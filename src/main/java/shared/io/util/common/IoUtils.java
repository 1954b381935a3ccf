/*
 * Closes a stream when it is non-null and discards any Exception from close; the three typed
 * methods all forward to closeQuietly.
 */
package shared.io.util.common;

import java.io.Closeable;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;

/** Closes streams, ignoring the errors of closing. */
public final class IoUtils {
    public static void closeQuietly(Closeable c) {
        // Null is accepted and does nothing, so callers can close in a finally block without a
        // check.
        if (c != null) {
            try {
                c.close();
            } catch (Exception ignored) {
            }
        }
    }

    public static void closeInput(InputStream in) {
        closeQuietly(in);
    }

    public static void closeOutput(OutputStream out) {
        closeQuietly(out);
    }

    public static void closeReader(Reader reader) {
        closeQuietly(reader);
    }
}
