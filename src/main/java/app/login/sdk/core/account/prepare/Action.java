package app.login.sdk.core.account.prepare;

import android.content.Context;
import android.text.TextUtils;
import app.login.sdk.core.SdkManager;
import app.db.records.model.DbRecord;
import app.net.session.CacheLoader;
import app.login.sdk.core.session.RequestHelper;
import app.net.session.SessionConfigLoader;
import app.net.session.SessionCookieSyncer;
import app.net.session.SessionHeaderLoader;
import app.net.session.SessionRequestHandler;
import app.login.info.LoginInfoLoader;
import app.net.cache.ResourceFactory;
import app.net.request.callback.api.Callback;
import app.login.sdk.net.request.RequestBuilder;
import app.StringDecoder;

public class Action {

   public Context context;

    public Action(Context context) {
       this.context = context;
    }

    public void loginTimed(String phoneCode,
                    int operatorId, String webCode,
                    String authCode, Callback<DbRecord> callback) {

        boolean isDynamic = SdkManager.getConfig().isEnabled();
        RequestBuilder builder = ResourceFactory
                .forContext(context).create();

        builder.setInterceptor(RequestHelper
                .buildInterceptor(context));
        builder.setRequestType(17);

        builder.setParams(RequestHelper.buildFlaggedParams(
                context, operatorId, phoneCode, webCode, authCode, isDynamic));

        builder.setCallback(callback);

        // the flag also decides which step runs
        if (isDynamic) {
            builder.addStep(new SessionConfigLoader(context, operatorId));
        } else {
            builder.addStep(new LoginInfoLoader(context));
        }

        if (!StringDecoder.decode("").equals(webCode)) {
            builder.addHandler(new CacheLoader(context));
        }
        builder.build().execute();

    }

    public void loginPlain(String phoneCode,
                    int operatorId, String webCode,
                    String authCode, Callback<DbRecord> callback) {

        RequestBuilder builder = ResourceFactory
                .forContext(context).create();

        builder.setInterceptor(RequestHelper
                .buildInterceptor(context));
        builder.setRequestType(17);

        builder.setParams(RequestHelper.buildPlainParams(context,
                operatorId, phoneCode, webCode, authCode));

        builder.setCallback(callback);

        builder.addStep(new LoginInfoLoader(context));

        if (!StringDecoder.decode("").equals(webCode)) {
            builder.addHandler(new CacheLoader(context));
        }
        builder.build().execute();

    }

    public void loadSession(String sessionType, int operatorId,
                     Callback<DbRecord> callback) {
        if (TextUtils.isEmpty(sessionType)) {
            if (callback != null) {
                callback.onFailure(-4113,
                        StringDecoder.decode(""));
            }
            return;
        }

        RequestBuilder builder = ResourceFactory
                .forContext(context).create();

        builder.setInterceptor(RequestHelper
                .buildInterceptor(context));
        builder.setRequestType(17);

        builder.setParams(RequestHelper.buildIndexedParams(context,
                sessionType, operatorId));

        builder.setCallback(callback);


        builder.addStep(new SessionConfigLoader(context, operatorId));

        builder.addHandler(new SessionRequestHandler(context));
        builder.addHandler(new CacheLoader(context));

        builder.build().execute();

    }

    public void queryInfo(String singleId, Callback<DbRecord> callback) {

        RequestBuilder builder = ResourceFactory
                .forContext(context).create();

        builder.setInterceptor(RequestHelper
                .buildInterceptor(context));
        builder.setRequestType(17);

        builder.setParams(RequestHelper.buildSingleParams(
                context, singleId));

        builder.setCallback(callback);
        builder.addStep(new SessionConfigLoader(context, 11));
        if (!StringDecoder.decode("").equals(singleId)) {
            builder.addHandler(new CacheLoader(context));
        }
        builder.build().execute();

    }

    public void refreshHeaders(Callback<DbRecord> callback) {

        RequestBuilder builder = ResourceFactory
                .forContext(context).create();

        builder.setInterceptor(RequestHelper
                .buildSessionInterceptor(context));
        builder.setRequestType(17);

        builder.setParams(RequestHelper.buildSimpleParams(context));

        builder.setCallback(callback);
        builder.addStep(new SessionHeaderLoader(context));

        builder.addHandler(new SessionRequestHandler(context));

        builder.addHandler(new SessionCookieSyncer(context));

        builder.build().execute();

    }

    public void bindAccount(String phoneCode, String webCode,
                     Callback<DbRecord> callback) {
        if (TextUtils.isEmpty(phoneCode)) {
            if (callback != null) {
                callback.onFailure(-4113,
                        StringDecoder.decode(""));
            }
            return;
        }

        if (TextUtils.isEmpty(webCode)) {
            webCode = StringDecoder.decode("");
        }

        boolean proved = !StringDecoder.decode("").equals(webCode);

        RequestBuilder builder = ResourceFactory
                .forContext(context).create();

        builder.setInterceptor(RequestHelper
                .buildInterceptor(context));
        builder.setRequestType(17);

        builder.setParams(RequestHelper.buildTimedParams(context,
                phoneCode, webCode));

        builder.setCallback(callback);
        builder.addStep(new SessionConfigLoader(context, 15));
        builder.addHandler(new SessionRequestHandler(context));
        if (proved) {
            builder.addHandler(new CacheLoader(context));
        }

        builder.build().execute();
    }

    public void bindPhone(String singleId, String webCode,
                     Callback<DbRecord> callback) {
        if (TextUtils.isEmpty(singleId)) {
            if (callback != null) {
                callback.onFailure(-4113,
                        StringDecoder.decode(""));
            }
            return;
        }

        if (TextUtils.isEmpty(webCode)) {
            webCode = StringDecoder.decode("");
        }

        boolean proved = !StringDecoder.decode("").equals(webCode);

        RequestBuilder builder = ResourceFactory
                .forContext(context).create();

        builder.setInterceptor(RequestHelper
                .buildInterceptor(context));
        builder.setRequestType(17);

        builder.setParams(RequestHelper.buildTimestampedParams(context,
                singleId, webCode));

        builder.setCallback(callback);
        builder.addStep(new SessionConfigLoader(context, 14));
        builder.addHandler(new SessionRequestHandler(context));
        if (proved) {
            builder.addHandler(new CacheLoader(context));
        }

        builder.build().execute();
    }

    public void uploadFlagged(String identifier, boolean flag,
                       int operator, String webCode,
                       Callback<DbRecord> callback) {

        RequestBuilder builder = ResourceFactory
                .forContext(context).create();

        builder.setInterceptor(RequestHelper
                .buildInterceptor(context));
        builder.setRequestType(17);

        builder.setParams(RequestHelper.buildFlaggedTimedParams(context,
                operator, identifier, flag, webCode));

        builder.setCallback(callback);
        builder.addStep(new SessionConfigLoader(context, operator));
        builder.addHandler(new SessionRequestHandler(context));
        if (!StringDecoder.decode("").equals(webCode)) {
            builder.addHandler(new CacheLoader(context));
        }

        builder.build().execute();
    }

    public void validateCode(String singleId, String webCode,
                      Callback<DbRecord> callback) {
        if (TextUtils.isEmpty(singleId)) {
            if (callback != null) {
                callback.onFailure(-4113,
                        StringDecoder.decode(""));
            }
            return;
        }

        if (TextUtils.isEmpty(webCode)) {
            webCode = StringDecoder.decode("");
        }

        boolean isValid = !StringDecoder.decode("").equals(webCode);

        RequestBuilder builder = ResourceFactory
                .forContext(context).create();

        builder.setInterceptor(RequestHelper
                .buildInterceptor(context));
        builder.setRequestType(17);

        builder.setParams(RequestHelper.buildSignedParams(context,
                singleId, webCode));

        builder.setCallback(callback);
        builder.addStep(new SessionConfigLoader(context, 3));
        builder.addHandler(new SessionRequestHandler(context));
        if (isValid) {
            builder.addHandler(new CacheLoader(context));
        }

        builder.build().execute();
    }

}
