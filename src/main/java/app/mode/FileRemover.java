package app.mode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * File and naming helpers of the crash engine: report kinds, the app key, writing crash files.
 */
public final class FileRemover {

    /** How a crash report is delivered. */
    public enum Kind {
        NONE,
        FOREGROUND,
        BACKGROUND
    }

    /** Whether a report is shown to the user or sent quietly. */
    public enum Mode {
        SHOW,
        SILENT
    }

    public static volatile String appKey = "";

    public static String getAppKey() {
        return appKey;
    }

    /** The reporter names joined with commas, after the delivery kind. */
    public static String createReporters(List<String> names, Kind kind) {
        StringBuilder sb = new StringBuilder(kind.name());
        if (names != null) {
            for (String name : names) {
                sb.append(',').append(name);
            }
        }
        return sb.toString();
    }

    /** Replaces the delivery part of a reporter list by the mode it is shown in. */
    public static String resolvePath(String location, Mode mode) {
        if (location == null) {
            return null;
        }
        int comma = location.indexOf(',');
        return mode.name() + (comma >= 0 ? location.substring(comma) : "");
    }

    public static void writeFile(byte[] bytes, File file) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
    }
}
