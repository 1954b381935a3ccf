package app.login.prepare;

import app.login.callback.BaseLoginFlow;
import app.login.callback.ContextProvider;
import app.login.callback.LoginListener;
import app.login.callback.LoginSession;
import account.bridge.Action;

/** Login type 11 (guest): signs in as this device, by the device id of the app's login session. */
public class CodeLoginPreparer extends BaseLoginFlow {
    public CodeLoginPreparer(ContextProvider contextProvider, int type) {
        super(contextProvider, type);
    }

    @Override
    public void doLogin(LoginListener loginListener) {
        LoginSession session = Action.getLoginSession();
        signIn(session == null ? null : session.getDeviceId(), loginListener);
    }
}
