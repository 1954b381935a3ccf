/*
 * Turns a scan item into a SearchItem by first gathering its size, modified time and lowercased
 * name, then handing it to one provider looked up through ServiceLocator. resolve reads these
 * values from the item's document info when it has a URI, or from a local File built from its
 * path. It then sends sizeless items and unexpanded roots to the root provider, and sends
 * everything else to resolveItem. resolveItem picks the first provider whose extension list or
 * location rule matches. It also passes the same item to up to three side providers, whose results
 * are discarded.
 */
package app.cache4;

import android.net.Uri;

import java.io.File;
import java.util.Locale;

import app.providers.InternalScanType;
import app.providers.ScanFileTypes;
import app.providers.ServiceLocator;
import app.scan.task.ScanItem;
import app.action.Action;
import app.storage.MimeUtil;
import app.storage.StoragePaths;
import app.storage2.SearchItem;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Picks the scan provider for a file or document and runs it.
 */
public final class CacheResolver {
    public final SearchItem resolve(ScanItem scanDirInfo) {
        long sizeBytes;
        long modifiedMs;
        String name;
        Intrinsics.checkNotNullParameter(scanDirInfo, "scanDirInfo");
        Uri uri = scanDirInfo.uri;
        SearchItem result = null;
        if (uri != null) {
            String rawUri = String.valueOf(uri);
            Locale locale = Locale.US;
            Intrinsics.checkNotNullExpressionValue(locale, "US");
            String name2 = rawUri.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(name2, "this as java.lang.String).toLowerCase(locale)");
            DocumentFileInfo documentInfo = scanDirInfo.documentFile;
            // A URI item without document info gets size 0 and so goes down the root branch below.
            sizeBytes = documentInfo == null ? 0L : documentInfo.size;
            DocumentFileInfo documentInfo2 = scanDirInfo.documentFile;
            // For URIs the name is the whole lowercased URI text, not just a file name, so the
            // extension search below can find a dot anywhere in it.
            name = name2;
            modifiedMs = documentInfo2 != null ? documentInfo2.time : 0L;
        } else {
            String rawPath = scanDirInfo.path;
            // An empty or null path gives no File, and File.length returns 0 for a missing file,
            // so both cases also take the root branch.
            File file = (rawPath == null || rawPath.length() == 0) ? null : new File(rawPath);
            sizeBytes = file == null ? 0L : file.length();
            modifiedMs = file == null ? 0L : file.lastModified();
            String name3 = file != null ? file.getName() : null;
            if (name3 != null) {
                name = name3.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(name, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            } else {
                name = "";
            }
        }
        // Items without a size, and skipped roots, are handed to the root provider.
        if (sizeBytes > 0 && (!scanDirInfo.isUnexpanded || !scanDirInfo.isRoot)) {
            if (scanDirInfo.isUnexpanded) {
                // An unexpanded item that is not a root gets no provider at all and no side
                // providers.
                return null;
            }
            // A dot at index 0 counts as no extension; a found extension keeps its dot. The
            // extension starts at the last dot, except for the two-dot ".apk.1".
            int extensionIndex = name.endsWith(".apk.1") ? name.length() - 6 : name.lastIndexOf('.');
            String extension = extensionIndex > 0 ? name.substring(extensionIndex) : null;
            result = resolveItem(scanDirInfo, sizeBytes, name, modifiedMs, extension);
        } else {
            // Sets isRoot on the caller's item before the provider sees it, so the change outlives
            // this call.
            scanDirInfo.isRoot = true;
            result = ServiceLocator.itemFactory("ServiceProvider13").fromScanItem(scanDirInfo, sizeBytes, modifiedMs,
                    InternalScanType.FULL_SCAN);
        }
        return result;
    }

    public final SearchItem resolveItem(ScanItem scanItem, long sizeBytes, String name, long modifiedMs, String extension) {
        Action provider = null;
        // The checks run in order and the first match wins, so a type listed in two lists goes to
        // the earlier provider. A bare name of exactly "temp" or "log" matches with no extension.
        if (CollectionsKt.contains(ScanFileTypes.tempExtensions, extension) || Intrinsics.areEqual(name, "temp")) {
            provider = ServiceLocator.itemFactory("ServiceProvider12");
        } else if (CollectionsKt.contains(ScanFileTypes.logExtensions, extension) || Intrinsics.areEqual(name, "log")) {
            provider = ServiceLocator.itemFactory("LogSourceLoaderProvider");
        } else if (CollectionsKt.contains(ScanFileTypes.apkExtensions, extension)) {
            provider = ServiceLocator.itemFactory("ApkLoaderProvider");
        } else if (CollectionsKt.contains(ScanFileTypes.videoExtensions, extension)) {
            provider = ServiceLocator.itemFactory("ServiceProvider8");
        } else if (CollectionsKt.contains(ScanFileTypes.audioExtensions, extension)) {
            provider = ServiceLocator.itemFactory("ServiceProvider5");
        } else {
            // A name matching any entry of the list also goes to the default provider.
            boolean listed = false;
            // This is a substring test against the name rather than an extension test, so a listed
            // entry anywhere in the name matches even when the last extension differs.
            for (String entry : ScanFileTypes.audioExtensions) {
                if (StringsKt.contains(name, entry, false)) {
                    listed = true;
                    break;
                }
            }
            if (listed) {
                provider = ServiceLocator.itemFactory("ServiceProvider5");
            } else if (CollectionsKt.contains(ScanFileTypes.documentExtensions, extension)) {
                provider = ServiceLocator.itemFactory("ServiceProvider11");
            } else {
                boolean handled = false;
                if (scanItem.uri != null) {
                    String normalized = String.valueOf(scanItem.uri).toLowerCase(Locale.US);
                    Intrinsics.checkNotNullExpressionValue(normalized,
                            "this as java.lang.String).toLowerCase(locale)");
                    // The lowercased URI's document id must hold the encoded "/cache/" folder.
                    if (StringsKt.contains(normalized, "%2fcache%2f", false)) {
                        provider = ServiceLocator.itemFactory("ServiceProvider9");
                        handled = true;
                    }
                }
                if (!handled) {
                    String rawPath = scanItem.path;
                    // The prefix test is case-sensitive on the raw path, unlike the lowercased URI
                    // test above.
                    if (rawPath != null && StringsKt.startsWith(rawPath, "/cache/", false)) {
                        provider = ServiceLocator.itemFactory("ServiceProvider9");
                    } else if (scanItem.isInDataDir || scanItem.isInCameraDir || scanItem.isInObbDir
                            || scanItem.isInDownloadsDir || scanItem.isInScreenshotsDir || extension == null
                            || extension.length() <= 2) {
                        // An extension of two characters or fewer, such as ".c", is treated like a
                        // missing one here.
                        provider = null;
                    } else {
                        // Drops the leading dot, so ".jpeg" becomes "jpeg" for the MIME lookup.
                        String extensionValue = extension.substring(1);
                        Intrinsics.checkNotNullExpressionValue(extensionValue,
                                "this as java.lang.String).substring(startIndex)");
                        String mimeType = MimeUtil.helper.getMimeType(extensionValue);
                        // A type that is not an image leaves provider null, so the fallback below
                        // runs.
                        if (MimeUtil.helper.isImage(mimeType)) {
                            provider = ServiceLocator.itemFactory("ImageLoaderFactoryProvider");
                        }
                    }
                }
            }
        }
        // Only the selected provider's item is returned; the side calls below do not change it.
        SearchItem result = provider != null
                ? provider.fromScanItem(scanItem, sizeBytes, modifiedMs, InternalScanType.FULL_SCAN)
                : null;
        // Runs whether or not a provider was chosen.
        if (scanItem.isInDownloadsDir || scanItem.isInCameraDir) {
            ServiceLocator.itemFactory("ServiceProvider7").fromScanItem(scanItem, sizeBytes, modifiedMs,
                    InternalScanType.FULL_SCAN);
        }
        if (provider == null) {
            // Runs whenever no provider matched, and in that case null is still returned.
            ServiceLocator.itemFactory("ServiceProvider15").fromScanItem(scanItem, sizeBytes, modifiedMs,
                    InternalScanType.FULL_SCAN);
        }
        // 204800 is 200 × 1024, so only items strictly over 200 KiB outside the five special
        // folders reach this provider.
        if (sizeBytes > 204800
                && !scanItem.isInDataDir
                && !scanItem.isInCameraDir
                && !scanItem.isInObbDir
                && !scanItem.isInDownloadsDir
                && !scanItem.isInScreenshotsDir) {
            ServiceLocator.itemFactory("ServiceProvider36").fromScanItem(scanItem, sizeBytes, modifiedMs,
                    InternalScanType.FULL_SCAN);
        }
        return result;
    }
}
