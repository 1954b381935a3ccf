package app.clean.jobs;

import app.clean.scan.ScanType;

public final class DeepCleanConnection extends AppContextProvider {
    @Override
    public ScanType getScanType() {
        return ScanType.DEEP_CLEAN;
    }
}
