/*
 * Flattens a tree of CleanItem objects into DeleteInfo jobs for a deleter. collect visits an item
 * first, then walks its children depth-first, so the returned list holds the item's entry followed
 * by each descendant's entries in order. Each entry's flags come from the item's code. A leaf also
 * gets one target (a URI, a directory or a path), and its id and path are recorded in DeleteCache
 * as deleted at collection time, before any deleter runs. No list is built when ScanSdk has no
 * context.
 */
package app.cleaner;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.HashSet;

import kotlin.jvm.internal.Intrinsics;

import app.storage.StoragePaths;
import app.scan.cache.ScanSdk;
import app.alias.item.CleanItem;

public final class CollectorHolder {
    /**
     * Shared Collector; it has no fields, so one instance can serve every caller.
     */
    public static final Collector INSTANCE = new Collector();

    public static final class Collector {
        /**
         * Returns null when ScanSdk has no context; otherwise returns a non-empty list whose first
         * element is this item's entry. consume() is called before the code is read, and the entry
         * is added even when the code matches no case.
         */
        public final ArrayList<DeleteInfo> collect(CleanItem rubbish) {
            Intrinsics.checkNotNullParameter(rubbish, "rubbish");
            
            Context context = ScanSdk.INSTANCE.getContext();
            if (context == null) return null;

            ArrayList<DeleteInfo> infoList = new ArrayList<>();
            // Defaults are useFiles true, deleteDirs false, recursive false and a null tag; a case
            // that sets nothing keeps them.
            DeleteInfo info = new DeleteInfo();
            ArrayList<CleanItem> subItems = rubbish.getChildren();
            
            info.type = rubbish.getType();
            rubbish.consume();
            
            // Pick the deletion flags by the item's code
            switch (rubbish.getCode()) {
                case 13:
                case 16:
                case 17:
                case 18:
                case 20:
                case 21:
                case 22:
                case 30:
                case 40:
                    info.deleteDirs = true;
                    info.useFiles = true;
                    info.recursive = rubbish.isRecursive();
                    info.tag = rubbish.getTag();
                    break;
                    
                case 7:
                    info.deleteDirs = true;
                    info.useFiles = true;
                    info.recursive = rubbish.isRecursive();
                    info.tag = rubbish.getTag();
                    break;
                    
                case 11:
                case 43:
                case 46:
                    info.useFiles = false;
                    info.deleteDirs = false;
                    info.recursive = rubbish.isRecursive();
                    info.tag = rubbish.getTag();
                    break;

                // Code 14 fills the flags only when getExtra() is non-null; otherwise the entry
                // keeps the defaults, including recursive false and a null tag.
                case 14:
                    if (rubbish.getExtra() != null) {
                        info.useFiles = false;
                        info.deleteDirs = false;
                        info.recursive = rubbish.isRecursive();
                        info.tag = rubbish.getTag();
                    }
                    break;
                    
                case 12:
                    info.deleteDirs = false;
                    info.useFiles = true;
                    info.tag = rubbish.getTag();
                    info.recursive = rubbish.isRecursive();
                    break;

                // Code 8 runs prepareDelete() and then takes the 23/47 settings; none of these
                // cases sets deleteDirs, so it stays false.
                case 8:
                    rubbish.prepareDelete();
                    // fall through
                case 23:
                case 47:
                    info.useFiles = true;
                    info.recursive = rubbish.isRecursive();
                    info.tag = rubbish.getTag();
                    break;
                    
                // For code 2 the two deletion flags are read from the item before reset() runs,
                // while recursive and tag are read after it.
                case 2:
                    info.deleteDirs = rubbish.shouldDeleteDirs();
                    info.useFiles = rubbish.isUseFiles();
                    rubbish.reset();
                    info.recursive = rubbish.isRecursive();
                    info.tag = rubbish.getTag();
                    break;
                    
                // Code 5 sets flags only when the item has a non-empty path; otherwise the
                // defaults remain.
                case 5:
                    if (!TextUtils.isEmpty(rubbish.getPath())) {
                        info.deleteDirs = false;
                        info.useFiles = false;
                        info.recursive = rubbish.isRecursive();
                        info.tag = rubbish.getTag();
                    }
                    break;
                    
                default:
                    break;
            }
            
            // The entry is added before its target sets are filled; the list holds the same
            // object, so the fills below still show in the result.
            infoList.add(info);
            
            // An item with children yields an entry with flags only, no target and size 0. Each
            // child first gets this item's recursive flag and tag, overwriting its own, and is
            // then collected recursively.
            if (subItems != null) {
                for (CleanItem sub : subItems) {
                    sub.setRecursive(rubbish.isRecursive());
                    sub.setTag(rubbish.getTag());
                    Intrinsics.checkNotNullExpressionValue(sub, "subItem");
                    ArrayList<DeleteInfo> subInfos = collect(sub);
                    // Null means ScanSdk had no context for that call; that child's subtree is
                    // skipped and the loop continues.
                    if (subInfos != null) {
                        infoList.addAll(subInfos);
                    }
                }
            } else if (!TextUtils.isEmpty(rubbish.getUri())) {
                // A leaf with a URI is deleted through that URI, but localIds and DeleteCache
                // store the path resolved from it, not the URI string.
                info.uris = new HashSet<>();
                info.uris.add(rubbish.getUri());
                StoragePaths.PathResolver resolver = StoragePaths.PathResolver;
                String uri = rubbish.getUri();
                Intrinsics.checkNotNull(uri);
                String resolvedPath = resolver.resolvePath(context, uri);
                
                ArrayMap<Long, String> idMap = info.localIds;
                Intrinsics.checkNotNullExpressionValue(idMap, "di.localIds");
                idMap.put((long) rubbish.getId(), resolvedPath);
                
                DeleteCache.INSTANCE.addId(rubbish.getId());
                info.size = rubbish.getSize();
                DeleteCache.INSTANCE.markDeleted(resolvedPath);
            } else if (!rubbish.isUseFiles() && 
                       (TextUtils.isEmpty(rubbish.getAltPath()) || 
                        !TextUtils.isEmpty(rubbish.getPath()))) {
                
                // Reached when the item's own isUseFiles() is false (not info.useFiles) and either
                // altPath is empty or path is set. Example: path "" with altPath "" passes the
                // test and returns here, leaving an entry with no target. Path "/x" with any
                // altPath continues to the dirs target.
                if (TextUtils.isEmpty(rubbish.getPath())) return infoList;
                
                info.dirs = new HashSet<>();
                info.dirs.add(rubbish.getPath());
                
                ArrayMap<Long, String> idMap = info.localIds;
                Intrinsics.checkNotNullExpressionValue(idMap, "di.localIds");
                idMap.put((long) rubbish.getId(), rubbish.getPath());
                info.size = rubbish.getSize();
                DeleteCache.INSTANCE.addId(rubbish.getId());
                
                String path = rubbish.getPath();
                if (path != null) {
                    DeleteCache.INSTANCE.markDeleted(path);
                }
            } else {
                // Remaining leaves are those with isUseFiles() true, or with an empty path and a
                // non-empty altPath; both use altPath as a file target.
                info.paths = new HashSet<>();
                info.paths.add(rubbish.getAltPath());
                
                ArrayMap<Long, String> idMap = info.localIds;
                Intrinsics.checkNotNullExpressionValue(idMap, "di.localIds");
                idMap.put((long) rubbish.getId(), rubbish.getAltPath());
                info.size = rubbish.getSize();
                DeleteCache.INSTANCE.addId(rubbish.getId());
                
                String path = rubbish.getAltPath();
                // markDeleted rejects null through its parameter check, hence the guard. An empty
                // altPath is still recorded.
                if (path != null) {
                    DeleteCache.INSTANCE.markDeleted(path);
                }
            }
            
            return infoList;
        }
    }
}
