package app.login.callback;

import android.content.Context;
import android.os.Bundle;

import org.n.account.core.AccountService;

import app.StringDecoder;
import app.db.records.model.DbRecord;

import app.db.records.RecordStore;

public abstract class BaseLoginFlow implements LoginFlow {
    public ContextProvider contextProvider;
    public int type;

    public Bundle extras = new Bundle();

    public abstract void doLogin(LoginListener loginListener);

    /** The credential the caller handed in its extras (the carrier token, the phone code...). */
    public String credential() {
        return extras == null ? null : extras.getString(StringDecoder.decode(""));
    }

    /**
     * Signs in with the account service under this flow's login type, records the account it
     * answers with, and tells the listener.
     */
    public void signIn(final String credential, final LoginListener loginListener) {
        final Context context = contextProvider.getContext().getApplicationContext();
        loginListener.onPreLogin(type);
        AccountService.signIn(type, credential, new AccountService.SignInCallback() {
            @Override
            public void onSignedIn(String accountId, String session) {
                DbRecord record = new DbRecord();
                record.content = session;
                record.token = credential;
                record.tag = accountId;
                record.supaNo = accountId;
                RecordStore.save(context, record);
                loginListener.onSuccess(record);
            }

            @Override
            public void onRefused(int code, String message) {
                loginListener.onLoginFailed(code, message);
            }
        });
    }

    public BaseLoginFlow(ContextProvider contextProvider, int type) {
        this.contextProvider = contextProvider;
        this.type = type;
        if (RecordStore.getAccountPart() != null) {
            Bundle extras = new Bundle();
        }
    }

    @Override // app.login.callback.LoginFlow
    public void login(LoginListener loginListener) {
        doLogin(loginListener);
    }

    @Override // app.login.callback.LoginFlow
    public void login(Bundle extras, LoginListener loginListener) {
        this.extras = extras;
        login(loginListener);
    }
}
