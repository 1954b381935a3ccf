package app.cache5;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Looks through the crash folders for what is not a crash record. */
public final class CrashFileManager {

    /** The files in the records folder that are not crash records (a record is a crash_* folder). */
    public static List<File> listNonCrashFiles(Context context) {
        List<File> found = new ArrayList<>();
        File[] entries = CacheDirs.getDir(context, false).listFiles();
        if (entries != null) {
            for (File f : entries) {
                if (!f.isDirectory() || !f.getName().startsWith("crash_")) {
                    found.add(f);
                }
            }
        }
        return found;
    }
}
