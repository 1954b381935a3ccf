package app.cleanup.core.scan.jobs;

import app.clean.jobs.AppContextProvider;
import app.clean.scan.ScanType;

/** Cleans the selected items of the WECHAT scan. */
public final class WechatCleanJob extends AppContextProvider {

    @Override
    public ScanType getScanType() {
        return ScanType.WECHAT;
    }
}
