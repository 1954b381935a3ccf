package app.clean.jobs;

import app.clean.scan.ScanType;

public final class AudioFileCleaner extends AppContextProvider {

    @Override
    public ScanType getScanType() {
        return ScanType.AUDIO;
    }

}
