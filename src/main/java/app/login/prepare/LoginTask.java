package app.login.prepare;

import app.login.callback.BaseLoginFlow;
import app.login.callback.ContextProvider;
import app.login.callback.LoginListener;

/**
 * Login type 8 (one-click): signs in with the credential the caller hands in, here the carrier
 * token; the other credential logins extend it.
 */
public class LoginTask extends BaseLoginFlow {
    public LoginTask(ContextProvider contextProvider, int type) {
        super(contextProvider, type);
    }

    @Override
    public void doLogin(LoginListener loginListener) {
        signIn(credential(), loginListener);
    }
}
