/*
 * One deletion job: targets (paths, dirs or uris), how to delete them, size, and an id-to-path
 * map.
 */
package app.cleaner;

import android.util.ArrayMap;

import java.util.Set;

public class DeleteInfo {
    public boolean deleteDirs = false;
    public boolean useFiles = true;
    public Set<String> paths = null;
    public Set<String> dirs = null;
    public Set<String> uris = null;
    public boolean recursive = false;
    public int type;
    public long size = 0L;
    public String tag;
    public ArrayMap<Long, String> localIds = new ArrayMap<>();
}
