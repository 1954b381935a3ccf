package app.providers;

import app.scan4.FaceBookScanEngine;
import app.scan6.ScanPlaceholder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServiceProvider16 extends Lambda implements Function0 {
    public static final ServiceProvider16 INSTANCE = new ServiceProvider16();

    public ServiceProvider16() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Only a read of ProviderModule.scanPlaceholder, which forces that class to initialize. The
        // engine singleton is the actual result.
        ScanPlaceholder placeholder0 = ProviderModule.scanPlaceholder;
        return FaceBookScanEngine.INSTANCE;
    }
}
