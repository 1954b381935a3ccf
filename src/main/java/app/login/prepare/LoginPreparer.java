package app.login.prepare;

import app.login.callback.ContextProvider;

/** Login type 7: signs in with the credential the caller hands in. */
public class LoginPreparer extends LoginTask {
    public LoginPreparer(ContextProvider contextProvider, int type) {
        super(contextProvider, type);
    }
}
