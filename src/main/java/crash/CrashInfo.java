/*
 * One crash record tied to a directory, which the constructor creates if it is missing. Report,
 * Data and Attachments are separate holders whose writers lock on the holder itself, so steps on
 * different threads can add to them. The flags, files and versionCode fields are plain fields with
 * no locking. The insertion-ordered maps keep entries in the order they were first added, and a
 * repeated key replaces its value in place.
 */
package crash;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The record of one crash, kept in its own directory: report lines (in the order written),
 * data values, attached files, flags and the dump directory.
 */
public class CrashInfo {

    public final File dir;
    public final Report report = new Report();
    public final Data data = new Data();
    public final Attachments attachments = new Attachments();
    public final Map<String, Flag> flags = new LinkedHashMap<>();
    public final Map<String, String> files = new LinkedHashMap<>();
    public int versionCode;

    public CrashInfo(File dir) {
        this.dir = dir;
        dir.mkdirs();
    }

    public enum Flag {
        ATTACHED
    }

    public static final class AppContextProvider {
        public static final String dumpKey = "hprof";
    }

    /**
     * Report lines; a key may repeat, every line is kept.
     */
    public static final class Report {
        public final List<String[]> lines = new ArrayList<>();

        public synchronized void put(String key, Object value) {
            // String.valueOf turns a null value into the text "null" rather than failing.
            lines.add(new String[]{key, String.valueOf(value)});
        }
    }

    public static final class Data {
        public final Map<String, String> values = new LinkedHashMap<>();
        public final Map<String, File> files = new LinkedHashMap<>();

        public synchronized void put(String key, String value) {
            values.put(key, value);
        }

        public synchronized void putFile(String key, File file) {
            files.put(key, file);
        }
    }

    public static final class Attachments {
        public final Map<String, File> files = new LinkedHashMap<>();

        public synchronized void addFile(String name, File file) {
            files.put(name, file);
        }
    }

    /**
     * An inner class, so each file name resolves against this record's dir; getDumpDirectory
     * returns a fresh instance on each call, all pointing at the same directory.
     */
    public final class DumpDirectory {
        public File getFile(String name) {
            return new File(dir, name);
        }
    }

    public Report getReport() {
        return report;
    }

    public Data getData() {
        return data;
    }

    public Attachments getAttachments() {
        return attachments;
    }

    public DumpDirectory getDumpDirectory() {
        return new DumpDirectory();
    }

    /**
     * Setting a name again overwrites its earlier flag.
     */
    public void setFlag(String name, Flag flag) {
        flags.put(name, flag);
    }

    public void putFile(String name, String kind) {
        files.put(name, kind);
    }
}
