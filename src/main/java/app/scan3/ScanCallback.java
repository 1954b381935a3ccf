/*
 * Declares the operations for a typed scan: start with a listener, query whether it is running,
 * cancel it, unregister a listener, and clean selected items.
 */
package app.scan3;

import java.util.ArrayList;
import app.alias.item.CleanItem;
import app.clean.scan.CleanCallback;
import app.clean.scan.ScanListener;
import app.clean.scan.ScanType;

public interface ScanCallback {

    boolean isRunning(ScanType scanType);

    void cancel(ScanType scanType);

    void select(ArrayList<CleanItem> cleanItems, CleanCallback callback);

    void start(ScanType scanType, ScanListener listener);

    void unregister(ScanListener listener);
}
