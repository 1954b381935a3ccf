package app.login.callback;

import android.content.Context;
import android.os.Bundle;

import app.StringDecoder;
import app.login.prepare.CodeLoginPreparer;
import app.login.prepare.LoginPreparer;
import app.login.prepare.LoginTask;
import app.login.prepare.PrimaryLoginFlow;
import app.login.callback.flows.ResultPreparer;
import app.login.callback.flows.ScanType;
import app.login.prepare.SecondaryLoginFlow;
import app.login.prepare.SimpleLoginTask;
import app.login.error.AppContextProvider;
import app.store.crypto.VersionChecker;

public interface LoginFlow {
    void login(LoginListener loginListener);

    void login(Bundle bundle, LoginListener loginListener);

    public static class Factory {
        public static LoginFlow create(Context context, int i) throws AppContextProvider {
            // Type 11 does not need an Activity context
            ContextProvider contextHolder;
            if (i == 11) {
                contextHolder = new ContextHolder(context);
            } else {
                contextHolder = new ActivityContextHolder(context);
            }
            return create(contextHolder, i);
        }

        public static LoginFlow create(ContextProvider contextProvider, int i) throws AppContextProvider {
            if (!VersionChecker.isSupported(i)) {
                throw new AppContextProvider(i, StringDecoder.decode(""));
            } else if (i == 3) {
                return new SimpleLoginTask(contextProvider, i);
            } else {
                if (i == 7) {
                    return new LoginPreparer(contextProvider, i);
                }
                if (i == 8) {
                    return new LoginTask(contextProvider, i);
                }
                if (i == 9) {
                    return new PrimaryLoginFlow(contextProvider, i);
                }
                if (i == 11) {
                    return new CodeLoginPreparer(contextProvider, i);
                }
                if (i == 12) {
                    return new ScanType(contextProvider, i);
                }
                if (i == 14) {
                    return new ResultPreparer(contextProvider, i);
                }
                if (i != 15) {
                    return null;
                }
                return new SecondaryLoginFlow(contextProvider, i);
            }
        }
    }
}
