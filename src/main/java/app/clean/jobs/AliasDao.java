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
    public void clean() {
        if (DeepCleanJob.INSTANCE.isAvailable()) {
            DeepCleanJob.INSTANCE.start(new CleanCallback() {
                @Override
                public void onSuccess(long spaceFreed) {
                    AliasDao.super.clean();
                }

                @Override
                public void onError(CleanError error) {
                    Intrinsics.checkNotNull(error, StringDecoder.decode(""));
                    AliasDao.super.clean();
                }
            });
        } else {
            super.clean();
        }
    }

    @Override
    public ScanType getScanType() {
        return ScanType.APK;
    }

}
