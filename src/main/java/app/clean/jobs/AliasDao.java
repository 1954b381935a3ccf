package app.clean.jobs;

import app.StringDecoder;
import app.clean.scan.CleanError;
import app.clean.scan.ScanType;
import kotlin.jvm.internal.Intrinsics;

/**
 * AliasDao Cleaner, overrides base clean()
 */

public final class AliasDao extends BrowserConnection {

    public static final AliasDao INSTANCE = new AliasDao();

    public AliasDao() {
        super(null);
    }

    @Override
    public void startScanning() {
        if (DeepCleanJob.INSTANCE.isRunning()) {
            DeepCleanJob.INSTANCE.addCleanCallback(new CleanCallback() {
                @Override
                public void onSuccess(long spaceFreed) {
                    AliasDao.super.startScanning();
                }

                @Override
                public void onError(CleanError error) {
                    Intrinsics.checkNotNull(error, StringDecoder.decode(""));
                    AliasDao.super.startScanning();
                }
            });
        } else {
            super.startScanning();
        }
    }

    @Override
    public ScanType getScanType() {
        return ScanType.APK;
    }

}
