/*
 * Receives cleaning progress with a completion flag, then a string list and total size.
 */
package app.clean.scan;

import java.util.List;

public interface CleanCallback {
    void onProgress(long progress, boolean completed);
    void onResult(List<String> trashList, long totalSize);
}
