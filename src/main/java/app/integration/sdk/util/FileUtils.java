package app.integration.sdk.util;

/** The SDK's file helpers; only the marker type its singletons (SyncManager$3) carry is used. */
public final class FileUtils {
    private FileUtils() {
    }

    /** Marks a stateless singleton callback. */
    public interface Marker {
    }
}
