/*
 * Holds fixed tables of lowercase file-name suffixes, each with its leading dot, grouped by kind
 * (installers, temporary files, logs, video, audio, documents and images), plus lists of folder
 * names. All tables are filled once when the class loads, with field initializers and the static
 * block running in source order, so every list is ready before any field is read. The lists are
 * mutable ArrayLists, so a caller that adds or removes an entry changes it for every other reader.
 */
package app.providers;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class ScanFileTypes {
    public static final ArrayList<String> apkExtensions;
    public static final ArrayList<String> audioExtensions;
    public static final ArrayList<String> documentExtensions;
    /**
     * Holder has no fields or methods, so INSTANCE carries no state.
     */
    public static final Holder INSTANCE = new Holder();
    public static final ArrayList<String> logExtensions;
    public static final ArrayList<String> tempExtensions;
    public static final ArrayList<String> videoExtensions;
    /** Picture suffixes, with the dot, that the file index records as pictures (app.cache4.MediaScanner). */
    public static final ArrayList<String> imageExtensions = CollectionsKt.arrayListOf(new String[]{".jpg", ".jpeg", ".png", ".gif", ".bmp", ".webp", ".heic"});
    /** Names of cache folders (as extension-free names) whose deletion outside Android/data is refused. */
    /** The top folders of the shared storage, which are never deleted as a whole. */
    public static final String[] ROOT_DIR = {"Android", "DCIM", "Download", "Pictures", "Music", "Movies", "Documents"};
    public static final ArrayList<String> cacheDirNames = CollectionsKt.arrayListOf(new String[]{"cache", "code_cache"});

    static  {
        // ".apk.1" spans two dots, so a match against these entries must compare the whole end of
        // the name, not only the text after the last dot.
        String[] apkExtensionsList = new String[]{".apk", ".apk.1", ".apks"};
        apkExtensions = CollectionsKt.arrayListOf(apkExtensionsList);
        String[] tempExtensionsList = new String[]{".tmp", ".temp"};
        tempExtensions = CollectionsKt.arrayListOf(tempExtensionsList);
        String[] logExtensionsList = new String[]{".log", ".xlog", ".tlog"};
        logExtensions = CollectionsKt.arrayListOf(logExtensionsList);
        String[] videoExtensionsList = new String[]{".mp4", ".mpeg", ".mpe", ".3gp", ".webm", ".mkv"};
        videoExtensions = CollectionsKt.arrayListOf(videoExtensionsList);
        String[] audioExtensionsList = new String[]{".amr", ".mp3", ".wav", ".acc", ".aac", ".ogg", ".m3a", ".m4a", ".qmcflac", ".qmc0", ".qmc3"};
        audioExtensions = CollectionsKt.arrayListOf(audioExtensionsList);
        // ".zip" is grouped with documents here, not in a list of its own.
        String[] documentExtensionsList = new String[]{".doc", ".docx", ".odt", ".ott", ".pptx", ".ppt", ".xlsx", ".xls", ".pdf", ".txt", ".text", ".zip"};
        documentExtensions = CollectionsKt.arrayListOf(documentExtensionsList);
    }

    public static final class Holder {
        public Holder() {
        }
    }
}
