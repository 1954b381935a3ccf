package app.providers;

import app.scan4.WechatScanEngine;
import app.scan6.ScanPlaceholder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServiceProvider10 extends Lambda implements Function0 {
    public static final ServiceProvider10 INSTANCE = new ServiceProvider10();

    public ServiceProvider10() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Touching this field makes the JVM initialize ProviderModule before the engine singleton
        // is returned. The value is ignored.
        ScanPlaceholder placeholder0 = ProviderModule.scanPlaceholder;
        return WechatScanEngine.INSTANCE;
    }
}
