/*
 * Binds the BrowserConnection base to ScanType.DOWNLOAD. INSTANCE is the one instance this class
 * creates itself.
 */
package app.cleanup.core.scan.jobs;

import app.clean.jobs.BrowserConnection;
import app.clean.scan.ScanType;

/** Runs the DOWNLOAD scan for its subscribers. */
public final class DownloadScanner extends BrowserConnection {

    public static final DownloadScanner INSTANCE = new DownloadScanner();

    @Override
    public ScanType getScanType() {
        return ScanType.DOWNLOAD;
    }
}
