package app.cleanup.core.scan.jobs;

import app.clean.jobs.BrowserConnection;
import app.clean.scan.ScanType;

/** Runs the WECHAT scan for its subscribers. */
public final class WechatScanner extends BrowserConnection {

    public static final WechatScanner INSTANCE = new WechatScanner();

    @Override
    public ScanType getScanType() {
        return ScanType.WECHAT;
    }
}
