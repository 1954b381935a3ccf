/*
 * Packs one call to ImageScanner.notifyDuplicateImages into a zero-argument function, so it can
 * run later with the scan type, item list and callback that were captured when it was built.
 */
package app.scan4;

import java.util.ArrayList;

import app.providers.ScanCallbacks;
import app.storage2.SearchItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.clean.scan.ScanType;

public final class ScanAction extends Lambda implements Function0 {
    public final ScanType scanType;
    public final ArrayList<SearchItem> items;
    public final ScanCallbacks callback;

    public ScanAction(ScanType scanType, ArrayList<SearchItem> arrayList, ScanCallbacks fileCategoryResultCallback) {
        super(0);
        this.scanType = scanType;
        this.items = arrayList;
        this.callback = fileCategoryResultCallback;
    }
    @Override
    public final Object invoke() {
        // The list is held by reference, so any change made to it before invoke runs is what gets
        // passed on.
        ImageScanner.INSTANCE.notifyDuplicateImages(scanType, items, callback);
        return Unit.INSTANCE;
    }
}
