/*
 * A content provider that publishes this process's binder registry. onCreate records its authority
 * in PrefsStore and marks the process as the binder owner. call answers any method with a bundle
 * carrying the registry, and the data methods are stubs.
 */
package remote;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import app.info.PrefsStore;
import app.ipc.service.AppContextProvider;
import app.ipc.service.BinderRegistry;
import app.ipc.service.ServiceHelper;

/**
 * Hands the binder registry to other processes through {@code ContentResolver.call}: the returned
 * bundle carries the registry binder under the key the caller reads.
 */
public class BinderContentProvider extends ContentProvider {

    /**
     * The authority is the package name plus .binder, so each app that includes this provider gets
     * its own.
     */
    public static String getAuthority(Context context) {
        return context.getPackageName() + ".binder";
    }

    @Override
    public boolean onCreate() {
        // A provider's onCreate runs before Application.onCreate, so the authority is set before
        // app code can read it.
        PrefsStore.authority = getAuthority(getContext());
        // Serving binders here means this process owns them: look them up directly.
        ServiceHelper.binding = true;
        return true;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        // method, arg and extras are ignored, and every call gets a fresh bundle holding the same
        // registry.
        Bundle result = new Bundle();
        BinderRegistry.ItemFactory registry = BinderRegistry.getInstance(getContext());
        // When a Bundle can carry binders directly, the registry goes in as an IBinder. Otherwise
        // it is wrapped in the parcelable AppContextProvider, under the same key.
        if (ServiceHelper.supportsBinderBundle()) {
            result.putBinder(app.StringDecoder.decode(""), registry);
        } else {
            result.putParcelable(app.StringDecoder.decode(""), new AppContextProvider(registry));
        }
        return result;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Row operations are not served: query, getType and insert return null, and delete and
        // update report 0 rows.
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
