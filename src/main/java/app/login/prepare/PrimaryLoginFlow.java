package app.login.prepare;

import app.login.callback.ContextProvider;

/** Login type 9: signs in with the credential the caller hands in. */
public class PrimaryLoginFlow extends LoginTask {
    public PrimaryLoginFlow(ContextProvider contextProvider, int type) {
        super(contextProvider, type);
    }
}
