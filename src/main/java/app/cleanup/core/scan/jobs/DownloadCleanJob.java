package app.cleanup.core.scan.jobs;

import app.clean.jobs.AppContextProvider;
import app.clean.scan.ScanType;

/** Cleans the selected items of the DOWNLOAD scan. */
public final class DownloadCleanJob extends AppContextProvider {

    @Override
    public ScanType getScanType() {
        return ScanType.DOWNLOAD;
    }
}
