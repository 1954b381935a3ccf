package account.bridge;

import android.content.Context;
import android.content.res.Resources;

import java.util.Locale;

import org.n.account.parts.api.Account;
import org.n.account.parts.api.AccountPartApi;
import org.n.account.parts.api.AuthFailure;
import org.n.account.parts.api.RegisterCallback;

import app.cache.errors.SessionException;
import app.db.records.model.DbRecord;
import app.login.callback.LoginListener;
import app.db.records.RecordStore;
import app.store.crypto.LocaleConfigurator;
import app.store.crypto.SessionCookie;

public class AccountPartImpl implements AccountPartApi {
    public final Context context;

    public AccountPartImpl(Context context) {
        this.context = context;
    }

    @Override
    public boolean checkLocaleAndUpdate(Resources r) {
        Locale l = Action.getLocale();
        return LocaleConfigurator.updateLocale(r, l);
    }

    @Override
    public String composeCookieWithSession(String session) throws AuthFailure {
        DbRecord record = RecordStore.get(context);
        try {
            return SessionCookie.composeCookie(context, record, session);
        } catch (SessionException e) {
            throw new AuthFailure(e);
        }
    }

    @Override
    public String getAppId() {
        return Action.getLoginSession().getAppId();
    }

    @Override
    public Account getCurrentAccount() {
        DbRecord r = RecordStore.get(context);
        return new AccountAdapter(r);
    }

    public static class AccountAdapter implements Account {
        public final DbRecord r;
        public AccountAdapter(DbRecord r) {
            this.r = r;
        }

        @Override
        public String getNickname() {
            return r == null ? null : r.nickname;
        }

        @Override
        public String getSupaNo() {
            return r == null ? null : r.supaNo;
        }

    }

    @Override
    public boolean isLogined() {
        return RecordStore.isLogined(context);
    }

    @Override
    public void registerGuest(RegisterCallback callback) {
        RecordStore.registerGuest(context, new LoginCallbackAdapter(callback));
    }

    public static class LoginCallbackAdapter implements LoginListener {

        public final RegisterCallback callback;

        public LoginCallbackAdapter(RegisterCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onLoginFailed(int i, String s) {
            callback.onLoginFailed(i, s);
        }

        @Override
        public void onPreLogin(int i) {
            callback.onPreLogin(i);
        }

        @Override
        public void onPrePrepare(int i) {
            callback.onPrePrepare(i);
        }

        @Override
        public void onPrepareFinish() {
            callback.onPrepareFinish();
        }

        @Override
        public void onSuccess(DbRecord dbRecord) {
            if (dbRecord == null)
                callback.onLoginSuccess(null);
            else
                callback.onLoginSuccess(new AccountAdapter(dbRecord));
        }
    }

    @Override
    public boolean windowIsTranslucent() {
        return Action.isTranslucent();
    }
}
