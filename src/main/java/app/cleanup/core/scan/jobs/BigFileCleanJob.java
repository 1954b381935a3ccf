package app.cleanup.core.scan.jobs;

import app.clean.jobs.AppContextProvider;
import app.clean.scan.ScanType;

/** Cleans the selected items of the BIG_FILE scan. */
public final class BigFileCleanJob extends AppContextProvider {

    @Override
    public ScanType getScanType() {
        return ScanType.BIG_FILE;
    }
}
