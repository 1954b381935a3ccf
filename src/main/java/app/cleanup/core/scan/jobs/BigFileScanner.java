/*
 * Binds the BrowserConnection base to ScanType.BIG_FILE. INSTANCE is the one instance this class
 * creates itself.
 */
package app.cleanup.core.scan.jobs;

import app.clean.jobs.BrowserConnection;
import app.clean.scan.ScanType;

/** Runs the BIG_FILE scan for its subscribers. */
public final class BigFileScanner extends BrowserConnection {

    public static final BigFileScanner INSTANCE = new BigFileScanner();

    @Override
    public ScanType getScanType() {
        return ScanType.BIG_FILE;
    }
}
