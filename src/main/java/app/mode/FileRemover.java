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

    /** The line break between report lines. */
    public static String getSeparator() {
        return "\n";
    }

    /** Memory the system has free, in bytes. */
    public static long getFreeMemory(android.content.Context context) {
        android.app.ActivityManager am = (android.app.ActivityManager) context.getSystemService(android.content.Context.ACTIVITY_SERVICE);
        android.app.ActivityManager.MemoryInfo info = new android.app.ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        return info.availMem;
    }

    /** The signatures' bytes, one after the other. */
    public static byte[] toBytes(android.content.pm.Signature[] signatures) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (android.content.pm.Signature signature : signatures) {
            byte[] bytes = signature.toByteArray();
            out.write(bytes, 0, bytes.length);
        }
        return out.toByteArray();
    }

    /** MD5 of the bytes, in hex. */
    public static String hash(byte[] bytes) {
        return com.blankj.utilcode.util.EncryptUtils.encryptMD5ToString(bytes);
    }

    /** CRC-32 of the file's content. */
    public static long getFileChecksum(File file) throws IOException {
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        try (java.io.InputStream in = new java.io.FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                crc.update(buffer, 0, n);
            }
        }
        return crc.getValue();
    }
}
