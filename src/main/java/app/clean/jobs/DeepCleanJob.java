package app.clean.jobs;

import app.clean.scan.CleanError;
import app.clean.scan.ScanType;

public final class DeepCleanJob extends BrowserConnection {

    public final static DeepCleanJob INSTANCE = new DeepCleanJob();

    public DeepCleanJob() {
        super(null);
    }

    @Override
    public void startScanning() {
        // When enabled, clean first and connect once the clean finishes, whether it succeeded or not.
        if (AliasDao.INSTANCE.isRunning()) {
            AliasDao.INSTANCE.addCleanCallback(new CleanCallback() {
                @Override
                public void onSuccess(long deletedSize) {
                    DeepCleanJob.super.startScanning();
                }

                @Override
                public void onError(CleanError error) {
                    DeepCleanJob.super.startScanning();
                }
            });
        } else {
            super.startScanning();
        }
    }

    @Override
    public ScanType getScanType() {
        return ScanType.DEEP_CLEAN;
    }
}
