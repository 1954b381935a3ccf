/*
 * Turns a typed scan result into a CacheSnapshot. Each search item is converted to a CleanItem and
 * adjusted by the result type. It is then added while the snapshot's total size, its key and, for
 * one type, its resolved paths accumulate.
 */
package app.collect;

import android.text.TextUtils;

import app.providers.TrashStore;
import app.storage.PathUtils;
import app.storage2.SearchItem;
import app.storage2.TypedScanResult;
import app.alias.item.CacheSnapshot;
import app.alias.item.CleanItem;
import app.scan.item.SelectableItem;
import app.scan.cache.ScanSdk;
import app.storage.StoragePaths;
import kotlin.jvm.internal.Intrinsics;

public final class SnapshotBuilder implements SnapshotFactory
{
    @Override
    public CacheSnapshot build(final TypedScanResult typedScanResult) {
        Intrinsics.checkParameterIsNotNull(typedScanResult, "typedScanResult");
        final Iterable<SearchItem> items = (Iterable<SearchItem>)typedScanResult.items;
        final int type = typedScanResult.type;
        // The id resolved from the type becomes the snapshot's max count and, when it equals 1003,
        // the error code of every added item.
        final int create = SelectableItem.companion.resolveId(type);
        final CacheSnapshot cacheSnapshot = new CacheSnapshot();
        cacheSnapshot.setMaxCount(create);
        // The lock is held for the whole conversion and the return, so items are collected without
        // interleaving with other code synchronized on TrashStore.LOCK.
        synchronized (TrashStore.LOCK) {
            for (final SearchItem searchItem : items) {
                final CleanItem find = SelectableItem.companion.toCleanItem(searchItem);
                // Items the companion cannot convert are skipped and add nothing to the size, key
                // or items.
                if (find == null) {
                    continue;
                }
                if (type == 124) {
                    find.setPath(find.getPath());
                    find.setChecked(true);
                }
                if (create == 1003) {
                    find.setErrorCode(1003);
                }
                cacheSnapshot.setSize(cacheSnapshot.getSize() + find.getSize());
                // The key grows by each path in iteration order, so paths /a then /b append /a/b
                // to it.
                cacheSnapshot.setKey(cacheSnapshot.getKey() + find.getPath());
                cacheSnapshot.getItems().add(find);
                if (type != 105) {
                    continue;
                }
                // For type 105 only, an item with a URI adds its resolved path. A null URI or an
                // empty resolved path adds nothing.
                final String resolvePath = find.getUri() == null ? null : StoragePaths.PathResolver.resolvePath(ScanSdk.INSTANCE.getContext(), find.getUri());
                if (TextUtils.isEmpty((CharSequence)resolvePath)) {
                    continue;
                }
                cacheSnapshot.getPaths().add(resolvePath);
            }
            return cacheSnapshot;
        }
    }
}
