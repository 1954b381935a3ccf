package app.provider;

import app.lanlatra.LanlaTra;
import app.core.provider.ResidualDelegate;
import app.scan.cache.ScanSdk;
import app.scan.listener.ScanEventLogger;

public final class AppContextProvider implements ResidualDelegate {

    @Override
    public void execute() {
        // 仅在首次执行时注册监听
        if (!LanlaTra.initialized.get()) {
            LanlaTra.initialized.set(true);
            ScanSdk scanSdk = ScanSdk.INSTANCE;
            scanSdk.register(new ScanEventLogger());
        }
    }
}
