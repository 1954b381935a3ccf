package app.login.prepare;

import app.login.callback.ContextProvider;

/** Login type 15 (bind an account): signs in with the credential the caller hands in. */
public class SecondaryLoginFlow extends LoginTask {
    public SecondaryLoginFlow(ContextProvider contextProvider, int type) {
        super(contextProvider, type);
    }
}
