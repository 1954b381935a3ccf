package account.bridge;

import android.app.Application;
import android.content.Context;

import java.util.Locale;

import app.store.crypto.VersionChecker;
import com.blankj.utilcode.util.ReflectUtils;
import app.login.callback.ErrorHandler;
import app.login.callback.LoginSession;
import app.login.callback.LoginSupport;
import app.login.callback.ResultListener;

import app.StringDecoder;
import app.core.device.SdkBridge;
import app.db.records.RecordStore;

public class Action {

    public static InstallManager instance;

    public static int getVersion() {
        return 1;
    }

    public static ErrorHandler getErrorHandler() {
        return getBuilder().errorHandler;
    }

    public static InstallManager getInstance(Context context) {
        if (instance == null) {
            synchronized (Action.class) {
                if (instance == null)
                    instance = new InstallManager(context);
            }
        }
        return instance;
    }

    public static ResultListener getResultListener() {
        return getBuilder().resultListener;
    }

    public static LoginSession getLoginSession() {
        return getBuilder().loginSession;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static boolean isTranslucent() {
        return getBuilder().translucent;
    }

    public static void initialize() throws Exception {
        if (instance == null)
            throw new Exception(StringDecoder.decode(""));
        RecordStore.setAccountPart(new AccountPartImpl(SdkBridge.getContext()));

        try {
            if (!VersionChecker.isSupported(3))
                return;
        } catch (Exception e) {
            return;
        }
        // optional integrations, invoked by reflection
        final String cn = StringDecoder.decode("");
        final String mn = StringDecoder.decode("");
        try {
            ReflectUtils.reflect(cn).method(mn, Action.getAppContext());
        } catch (Exception e) {
            return;
        }
        final String cn2 = StringDecoder.decode("");
        final String mn2 = StringDecoder.decode("");
        try {
            ReflectUtils.reflect(cn2).method(mn2);
        } catch (Exception e) {
            // ignored
        }


    }

    public synchronized static InstallManager getBuilder() {
        return instance == null ? (instance = new InstallManager(null)) : instance;
    }

    public static Locale getLocale() {
        return getBuilder().locale;
    }

    public static Context getAppContext() {
        return getBuilder().context == null ? null : getBuilder().context instanceof Application ? getBuilder().context : getBuilder().context.getApplicationContext();
    }

    public static class InstallManager {
        public Context context;
        public ErrorHandler errorHandler;
        public ResultListener resultListener;
        public LoginSession loginSession;
        public boolean translucent = false;
        public Locale locale = null;

        public InstallManager(Context context) {
            this.context = context;
        }

        public InstallManager setEnabled(boolean enabled) {
            return this;
        }

        public InstallManager setErrorHandler(ErrorHandler errorHandler) {
            this.errorHandler = errorHandler;
            return this;
        }


        public InstallManager setResultListener(ResultListener resultListener) {
            this.resultListener = resultListener;
            return this;
        }

        public InstallManager setLoginSession(LoginSession loginSession) {
            this.loginSession = loginSession;
            return this;
        }

        public InstallManager setLoginSupport(LoginSupport loginSupport) {
            return this;
        }

        public void install() throws Exception {
            Action.initialize();
        }
    }
}
