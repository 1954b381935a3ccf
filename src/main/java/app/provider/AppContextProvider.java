/*
 * Registers the scan event logger with the scan SDK on the first execute call; a shared flag makes
 * later calls skip the registration.
 */
package app.provider;

import app.lanlatra.LanlaTra;
import app.core.provider.ResidualDelegate;
import app.scan.cache.ScanSdk;
import app.scan.listener.ScanEventLogger;

public final class AppContextProvider implements ResidualDelegate {

    @Override
    public void execute() {
        // 仅在首次执行时注册监听
        if (!LanlaTra.active.get()) {
            LanlaTra.active.set(true);
            ScanSdk scanSdk = ScanSdk.INSTANCE;
            scanSdk.setLogApi(new ScanEventLogger());
        }
    }
}
