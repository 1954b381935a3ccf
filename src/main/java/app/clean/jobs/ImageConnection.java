package app.clean.jobs;

import app.clean.scan.ScanType;

public final class ImageConnection extends ScanJob {
    @Override
    public ScanType getType() {
        return ScanType.IMAGE;
    }
}
