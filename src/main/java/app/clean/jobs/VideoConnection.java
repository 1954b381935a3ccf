package app.clean.jobs;

import app.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import app.clean.scan.CleanError;
import app.clean.scan.ScanType;

public final class VideoConnection extends BrowserConnection {
    public static final VideoConnection INSTANCE = new VideoConnection();

    public VideoConnection() {
        super(null);
    }

    @Override
    public void startScanning() {
        if (INSTANCE.isRunning()) {
            // Start again once the running scan has ended, whether it succeeded or failed.
            INSTANCE.addCleanCallback(
                    new CleanCallback() {
                        @Override
                        public void onError(CleanError error) {
                            Intrinsics.checkNotNullParameter((Object) error, StringDecoder.decode(""));
                            VideoConnection.super.startScanning();
                        }

                        @Override
                        public void onSuccess(long generation) {
                            VideoConnection.super.startScanning();
                        }
                    }
            );
        } else {
            super.startScanning();
        }
    }

    @Override
    public ScanType getScanType() {
        return ScanType.VIDEO;
    }
}
