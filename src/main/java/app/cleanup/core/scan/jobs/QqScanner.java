package app.cleanup.core.scan.jobs;

import app.clean.jobs.BrowserConnection;
import app.clean.scan.ScanType;

/** Runs the QQ scan for its subscribers. */
public final class QqScanner extends BrowserConnection {

    public static final QqScanner INSTANCE = new QqScanner();

    @Override
    public ScanType getScanType() {
        return ScanType.QQ;
    }
}
