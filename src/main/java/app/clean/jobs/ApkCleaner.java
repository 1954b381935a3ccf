package app.clean.jobs;

import app.clean.scan.ScanType;

public final class ApkCleaner extends AppContextProvider {

    @Override
    public ScanType getScanType() {
        return ScanType.APK;
    }

}
