package app.clean.jobs;

import app.clean.scan.CleanError;
import app.clean.scan.ScanType;

public final class DeepCleanJob extends BrowserConnection {

    public final static DeepCleanJob INSTANCE = new DeepCleanJob();

    public DeepCleanJob() {
        super(null);
    }

    @Override
    public void connect() {
        // When enabled, clean first and connect once the clean finishes, whether it succeeded or not.
        if (AliasDao.INSTANCE.isEnabled()) {
            AliasDao.INSTANCE.runClean(new CleanCallback() {
                @Override
                public void onDone(long deletedSize) {
                    DeepCleanJob.super.connect();
                }

                @Override
                public void onError(CleanError error) {
                    DeepCleanJob.super.connect();
                }
            });
        } else {
            super.connect();
        }
    }

    @Override
    public ScanType getScanType() {
        return ScanType.DEEP_CLEAN;
    }
}
