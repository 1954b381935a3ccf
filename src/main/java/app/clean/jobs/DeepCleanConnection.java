package app.clean.jobs;

import app.clean.scan.ScanType;

public final class DeepCleanConnection extends ScanJob {
    @Override
    public ScanType getType() {
        return ScanType.DEEP_CLEAN;
    }
}
