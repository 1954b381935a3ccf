package docs.access;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

import androidx.documentfile.provider.DocumentFile;

/**
 * Access to documents through the Storage Access Framework (the Android/data tree the user
 * granted), as DocumentFile entries.
 */
public final class DocumentAccess {

    public static final class Action {
        public final DocumentFile file;

        public Action(DocumentFile file) {
            this.file = file;
        }

        /** The tree at treeUri (e.g. Android/data), if the user granted it; otherwise null. */
        public static Action create(Context context, Uri treeUri) {
            for (android.content.UriPermission permission : context.getContentResolver().getPersistedUriPermissions()) {
                if (permission.isWritePermission() && permission.getUri().equals(treeUri)) {
                    return new Action(DocumentFile.fromTreeUri(context, treeUri));
                }
            }
            return null;
        }

        /** One document (or tree) by its content uri. */
        public static Action fromUri(Context context, Uri uri) {
            DocumentFile file = DocumentsContract.isTreeUri(uri)
                    ? DocumentFile.fromTreeUri(context, uri) : DocumentFile.fromSingleUri(context, uri);
            return new Action(file);
        }

        public Uri getUri() {
            return file.getUri();
        }

        public boolean isAvailable() {
            return file != null && file.exists();
        }

        public boolean delete() {
            return file != null && file.delete();
        }
    }
}
