package app.scan;

import androidx.documentfile.provider.DocumentFile;

import docs.access.DocumentAccess.Action;

/** Walks a granted document tree down a relative path, one name per level. */
public final class ScanLookup {

    /** The document at base/parts[index]/.../parts[last], or null when a level is missing. */
    public static Action find(Action base, String[] parts, int index) {
        DocumentFile current = base.file;
        for (int i = index; i < parts.length && current != null; i++) {
            if (!parts[i].isEmpty()) {
                current = current.findFile(parts[i]);
            }
        }
        return current == null ? null : new Action(current);
    }
}
