package app.login.callback.flows;

import app.login.callback.ContextProvider;
import app.login.prepare.LoginTask;

/** Login type 12: signs in with the credential the caller hands in. */
public class ScanType extends LoginTask {
    public ScanType(ContextProvider contextProvider, int type) {
        super(contextProvider, type);
    }
}
