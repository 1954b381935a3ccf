package app.db;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * One path rule of the rule scans (app.scan2): the pathquery columns (CleanRecord) as read from the
 * rule database, the residual provider or the cloud, the values parsed from them, and the rule's place
 * on the storage (relative and full path, parent and children).
 */
public class CleanInfo extends CleanRecord {
    /** Stored relative paths (Base64) that RuleResolver.scan checks on each storage root. */
    public static final ArrayList<String> storedNames = new ArrayList<>();

    /** 3 when read from the residual provider, 1 when from the cloud or the record cache. */
    public int state;
    public int flag;
    public int excludeFlag;
    public long size;
    /** The cloud record's own path. */
    public String path;

    // parsed from the columns
    /** Child directory names of a rescode 5 rule (from dirs). */
    public List<String> dirList;
    /** Packages (their hashes) whose presence makes the rule not apply (from pkgs). */
    public TreeSet<String> requiredNames;
    /** Sub-directories named by templates (from subdirs). */
    public List<Entry> subEntries;

    // place on the storage
    public String relPath;
    public String fullPath;
    public CleanInfo parent;
    public List<CleanInfo> children;

    /** One sub-directory of a rule: its template, the relative path it renders to, its paths. */
    public static class Entry {
        public String spec;
        public String dir;
        public String path;
        public String fullPath;
        public int cleanType;
    }

    public static List<String> loadNames() {
        synchronized (storedNames) {
            return new ArrayList<>(storedNames);
        }
    }

    public String getFullPath() {
        return fullPath;
    }

    /** Packages from the comma-separated pkgs column. */
    public void prepare() {
        if (requiredNames == null && !TextUtils.isEmpty(pkgs)) {
            requiredNames = new TreeSet<>();
            for (String p : pkgs.split(",")) {
                if (!TextUtils.isEmpty(p)) requiredNames.add(p.trim());
            }
        }
    }

    /** Child names of a rescode 5 rule from the comma-separated dirs column. */
    public void refresh() {
        if (dirList == null && rescode == 5 && !TextUtils.isEmpty(dirs)) {
            dirList = new ArrayList<>();
            for (String d : dirs.split(",")) {
                if (!TextUtils.isEmpty(d)) dirList.add(d);
            }
        }
    }

    /** Sub-directory templates from the comma-separated subdirs column. */
    public void resolve() {
        if (subEntries == null && !TextUtils.isEmpty(subdirs)) {
            subEntries = new ArrayList<>();
            for (String s : subdirs.split(",")) {
                if (TextUtils.isEmpty(s)) continue;
                Entry e = new Entry();
                e.spec = s;
                e.cleanType = cleanType;
                subEntries.add(e);
            }
        }
    }

    /** Completes the values every reader needs: the package set and the child names. */
    public void finish() {
        prepare();
        refresh();
    }

    @Override
    public String toString() {
        return pathId + ":" + dir + " " + relPath;
    }
}
