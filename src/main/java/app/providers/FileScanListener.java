/*
 * Extends ScanListener with a call that hands over the CacheItem list found for a ScanType, plus a
 * completeness flag.
 */
package app.providers;

import java.util.ArrayList;
import app.alias.item.CacheItem;
import app.clean.scan.ScanListener;
import app.clean.scan.ScanType;

public interface FileScanListener extends ScanListener {

    void onScanFinished(ScanType type, ArrayList<CacheItem> list, boolean isComplete);
}
