package app.login.callback.flows;

import app.login.callback.ContextProvider;
import app.login.prepare.LoginTask;

/** Login type 14 (bind a phone): signs in with the credential the caller hands in. */
public class ResultPreparer extends LoginTask {
    public ResultPreparer(ContextProvider contextProvider, int type) {
        super(contextProvider, type);
    }
}
