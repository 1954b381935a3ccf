package app.login.callback;

import android.os.Bundle;

import app.login.account.Action;

public abstract class BaseLoginFlow implements LoginFlow {
    public ContextProvider contextProvider;
    public int type;

    public abstract void doLogin(LoginListener loginListener);

    public BaseLoginFlow(ContextProvider contextProvider, int type) {
        this.contextProvider = contextProvider;
        this.type = type;
        if (Action.getAccount() != null) {
            Bundle extras = new Bundle();
        }
    }

    @Override // app.login.callback.LoginFlow
    public void login(LoginListener loginListener) {
        doLogin(loginListener);
    }

    @Override // app.login.callback.LoginFlow
    public void login(Bundle extras, LoginListener loginListener) {
        login(loginListener);
    }
}
