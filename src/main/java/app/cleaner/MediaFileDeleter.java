/*
 * Carries out one DeleteInfo in up to three steps. File targets go through FileCleaner: paths when
 * useFiles is set, dirs otherwise. Every uri is then passed to the document provider, whatever
 * useFiles is. Any target reported as not deleted is marked pending in DeleteCache. Last, if
 * deleteDirs is set, matching MediaStore rows are removed, whether or not the file step succeeded.
 */
package app.cleaner;

import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import app.providers.DocumentInfo;
import docs.access.DocumentAccess;
import app.storage.PathNormalizerKt;
import app.storage.PermissionUtils;
import app.storage.StoragePaths;
import app.storage2.ScanSummary;
import app.scan.cache.ScanSdk;

public final class MediaFileDeleter implements FileDeleter {
    /**
     * Deletes MediaStore rows whose _data equals path exactly and returns the row count.
     */
    public final int deleteFromMediaStore(Context cxt, String path) {
        Intrinsics.checkNotNullParameter(cxt, "cxt");
        Intrinsics.checkNotNullParameter(path, "path");
        // Stays -1 when the resolver throws, so callers can tell a failure from zero matching
        // rows.
        int result = -1;
        try {
            result = cxt.getContentResolver().delete(
                MediaStore.Files.getContentUri("external"), 
                "_data=?", 
                new String[]{path}
            );
        } catch (Exception ignored) {
        }

        return result;
    }
    @Override
    public void delete(Context context, DeleteInfo deleteInfo) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(deleteInfo, "deleteInfo");
        
        if (deleteInfo.useFiles) {
            if (deleteInfo.paths != null) {
                for (String path : deleteInfo.paths) {
                    ScanSummary summary;
                    // An empty path skips cleanFile, and a new ScanSummary is used as its result.
                    if (TextUtils.isEmpty(path)) {
                        summary = new ScanSummary();
                    } else {
                        Intrinsics.checkNotNull(path);
                        summary = PermissionUtils.FileCleaner.INSTANCE.cleanFile(
                            new File(path), 
                            deleteInfo.recursive, 
                            deleteInfo.tag
                        );
                    }
                    // Targets not deleted go into pendingPaths, where isPending and isIgnored will
                    // report them.
                    if (!summary.deleted) {
                        DeleteCache cache = DeleteCache.INSTANCE;
                        Intrinsics.checkNotNullExpressionValue(path, "path");
                        cache.markPending(path);
                    }
                }
            }
        } else if (deleteInfo.dirs != null) {
            for (String dir : deleteInfo.dirs) {
                ScanSummary summary;
                if (TextUtils.isEmpty(dir)) {
                    summary = new ScanSummary();
                } else {
                    Intrinsics.checkNotNull(dir);
                    summary = PermissionUtils.FileCleaner.INSTANCE.cleanFile(
                        new File(dir), 
                        deleteInfo.recursive, 
                        deleteInfo.tag
                    );
                }
                if (!summary.deleted) {
                    DeleteCache cache = DeleteCache.INSTANCE;
                    Intrinsics.checkNotNullExpressionValue(dir, "path");
                    cache.markPending(dir);
                }
            }
        }
        
        if (deleteInfo.uris != null) {
            for (String uri : deleteInfo.uris) {
                // The whole job's size is passed for each uri, not a per-uri size.
                long size = deleteInfo.size;
                DocumentInfo.DocumentProvider provider = DocumentInfo.instance;
                boolean recursive = deleteInfo.recursive;
                ScanSummary summary = new ScanSummary();

                if (!TextUtils.isEmpty(uri)) {
                    Context appContext = ScanSdk.INSTANCE.getContext();
                    // With no ScanSdk context the provider is not called, and the fresh summary
                    // decides the pending check below.
                    if (appContext != null) {
                        provider.delete(DocumentAccess.Action.fromUri(appContext,
                                Uri.parse(uri)), size, recursive, summary);
                    }
                }
                if (!summary.deleted) {
                    DeleteCache cache = DeleteCache.INSTANCE;
                    StoragePaths.PathResolver resolver = StoragePaths.PathResolver;
                    Intrinsics.checkNotNullExpressionValue(uri, "uri");
                    // Pending is keyed by the resolved path from the passed context, the same form
                    // the collector stored with markDeleted.
                    String resolvedPath = resolver.resolvePath(context, uri);
                    cache.markPending(resolvedPath);
                }
            }
        }
            
        // MediaStore cleanup: for dirs, a range delete and then an exact delete; for paths, an
        // exact delete only.
        if (deleteInfo.deleteDirs) {
            if (!deleteInfo.useFiles) {
                if (deleteInfo.dirs != null) {
                    for (String dir : deleteInfo.dirs) {
                        Intrinsics.checkNotNullParameter(context, "cxt");
                        try {
                            Intrinsics.checkNotNull(dir);
                            // Removes rows whose _data sorts strictly between
                            // ensureTrailingSeparator(dir) and normalizeRoot(dir). Errors are
                            // swallowed so the remaining dirs are still processed.
                            context.getContentResolver().delete(
                                MediaStore.Files.getContentUri("external"),
                                "_data > ? AND _data < ?",
                                new String[]{
                                    PathNormalizerKt.ensureTrailingSeparator(dir),
                                    PathNormalizerKt.normalizeRoot(dir)
                                }
                            );
                        } catch (Exception ignored) {
                        }
                        Intrinsics.checkNotNullExpressionValue(dir, "dir");
                        // The strict lower bound leaves out dir's own row (for example "/a/b"
                        // sorts before "/a/b/"), so that row is deleted by exact match here.
                        deleteFromMediaStore(context, dir);
                    }
                }
            } else if (deleteInfo.paths != null) {
                // Each path's row is removed by exact match only, so rows under a directory path
                // are not touched in this step.
                for (String path : deleteInfo.paths) {
                    Intrinsics.checkNotNullExpressionValue(path, "path");
                    deleteFromMediaStore(context, path);
                }
            }
        }
    }
}
