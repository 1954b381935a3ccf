package trade.cleanup.matrices.app;

import com.tencent.tinker.loader.app.TinkerApplication;

/** The Application named in the manifest: the Tinker shell that runs App. */
public final class AppShell extends TinkerApplication {
    public AppShell() {
        super(0, "trade.cleanup.matrices.app.App");
    }
}
