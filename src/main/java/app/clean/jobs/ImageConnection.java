package app.clean.jobs;

import app.clean.scan.ScanType;

public final class ImageConnection extends AppContextProvider {
    @Override
    public ScanType getScanType() {
        return ScanType.IMAGE;
    }
}
