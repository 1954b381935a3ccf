package app.clean.jobs;

import app.clean.scan.ScanType;

public final class AudioCleaner extends BrowserConnection {

    public static final AudioCleaner INSTANCE = new AudioCleaner();

    public AudioCleaner() {
        super(null);
    }

    @Override
    public ScanType getScanType() {
        return ScanType.AUDIO;
    }

}
