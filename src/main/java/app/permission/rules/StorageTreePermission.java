/*
 * Requests and checks persisted read-write access to the fixed tree URI TREE_URI through the
 * Storage Access Framework. jump opens the system folder picker for result with code 10003,
 * starting at that tree's root document. check then tries to take a persistable grant on the same
 * URI and counts success as granted. check passes unconditionally below Android 11 (R), and jump
 * does nothing below Android 8 (O).
 */
package app.permission.rules;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;

import app.permission2.PermissionActionResult;
import app.permission2.PermissionTracker;

public final class StorageTreePermission extends PermissionActionResult {
    public static final Uri TREE_URI = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata");

    public ContentResolver r;

    @Override
    public boolean check(Context context, String alias) {
        if (Build.VERSION.SDK_INT<Build.VERSION_CODES.R) {
            return true;
        }
        // The resolver is cached on first use, so later calls reuse it even when given a different
        // context.
        if (r == null){
            r = context.getContentResolver();
        }
        try {
            // takePersistableUriPermission throws when no matching persistable grant exists, so
            // the catch turns a missing grant into false.
            r.takePersistableUriPermission(TREE_URI,Intent.FLAG_GRANT_READ_URI_PERMISSION|Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public final boolean isSpecial() {
        return false;
    }

    @Override
    public boolean jump(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return true;
        }

        Uri uri = TREE_URI;
        Uri originUri = DocumentsContract.buildDocumentUriUsingTree(uri
                , DocumentsContract.getTreeDocumentId(uri));

        Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
        int flag = Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION;

        intent.addFlags(flag);
        intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, originUri);
        try {
            activity.startActivityForResult(intent, 10003);
            return true;
        } catch (Exception e) {
            PermissionTracker.track("request_private_file_error", Build.BRAND + "_" + Build.MODEL, Build.VERSION.RELEASE);
        }
        return false;
    }

}
