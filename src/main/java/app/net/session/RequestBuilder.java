package app.net.session;

import android.content.Context;

import app.net.core.core.ClientInfo;
import app.net.core.core.crypto.DeviceConfig;
import app.store.crypto.VersionChecker;

import bootstrap.Params;
import app.cache.base.HeaderCallback.Payload;

import app.StringDecoder;

/**
 * 网络请求构造类
 */
public class RequestBuilder {

    public static final String getApiUrl(Context ctx) {
        return DeviceConfig.forContext(ctx).getPrefix() + StringDecoder.decode("");
    }

    /**
     * 构造请求参数
     *
     * @param param    参数，可为null
     * @param jsonBody 业务参数
     * @return 结果
     */
    public static Payload buildTimedParams(Context ctx, String param, String jsonBody) {
        String token = VersionChecker.randomString(16);
        Params.Builder action = new Params.Builder();
        action.put(StringDecoder.decode(""), String.valueOf(3));
        action.put(StringDecoder.decode(""), param == null ? "" : param);
        action.put(StringDecoder.decode(""), jsonBody);
        action.put(StringDecoder.decode(""), String.valueOf(System.currentTimeMillis()));
        action.put(StringDecoder.decode(""), token);
        action.put(StringDecoder.decode(""), String.valueOf(ClientInfo.getCode()));
        RequestParams.getInstance().setToken(token);
        VersionChecker.sign(ctx, action);
        return action.build();
    }

    public static Payload buildSignedParams(Context ctx, String param, String jsonBody) {
        String token = VersionChecker.randomString(16);
        Params.Builder action = new Params.Builder();
        action.put(StringDecoder.decode(""), String.valueOf(15));
        action.put(StringDecoder.decode(""), param == null ? "" : param);
        action.put(StringDecoder.decode(""), jsonBody);
        action.put(StringDecoder.decode(""), String.valueOf(System.currentTimeMillis()));
        action.put(StringDecoder.decode(""), token);
        action.put(StringDecoder.decode(""), String.valueOf(ClientInfo.getCode()));
        RequestParams.getInstance().setToken(token);
        VersionChecker.sign(ctx, action);
        return action.build();
    }

    public static Payload buildIndexedParams(Context ctx, String jsonBody, int type) {
        String authKey = VersionChecker.randomString(16);
        Params.Builder commonParams = new Params.Builder();
        commonParams.put(StringDecoder.decode(""), String.valueOf(type));
        commonParams.put(StringDecoder.decode(""), jsonBody);
        commonParams.put(StringDecoder.decode(""), authKey);
        RequestParams.getInstance().setToken(authKey);
        VersionChecker.sign(ctx, commonParams);
        return commonParams.build();
    }

    public static Payload buildRequestParams(Context ctx, int type, String jsonBody, String authKey, String id, boolean isLogin) {
        String randomKey = VersionChecker.randomString(16);
        Params.Builder commonParams = new Params.Builder();
        commonParams.put(StringDecoder.decode(""), String.valueOf(type));
        commonParams.put(StringDecoder.decode(""), authKey);
        commonParams.put(StringDecoder.decode(""), randomKey);
        commonParams.put(StringDecoder.decode(""), jsonBody);
        commonParams.put(StringDecoder.decode(""), id);
        if (isLogin) {
            commonParams.put(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        RequestParams.getInstance().setToken(randomKey);
        VersionChecker.sign(ctx, commonParams);
        return commonParams.build();
    }

    public static Payload buildTokenParams(Context ctx, String jsonBody) {
        String token = VersionChecker.randomString(16);
        Params.Builder commonParams = new Params.Builder();
        commonParams.put(StringDecoder.decode(""), String.valueOf(11));
        commonParams.put(StringDecoder.decode(""), jsonBody);
        commonParams.put(StringDecoder.decode(""), token);
        RequestParams.getInstance().setToken(token);
        VersionChecker.sign(ctx, commonParams);
        return commonParams.build();
    }

    public static Payload buildDefaultParams(Context ctx) {
        Params.Builder action = new Params.Builder();
        return VersionChecker.sign(ctx, action).build();
    }

    public static Payload buildBasicParams(Context ctx, int type, String jsonBody, String session, String param) {
        String token = VersionChecker.randomString(16);
        Params.Builder action = new Params.Builder();
        action.put(StringDecoder.decode(""), String.valueOf(type));
        action.put(StringDecoder.decode(""), session);
        action.put(StringDecoder.decode(""), token);
        action.put(StringDecoder.decode(""), jsonBody);
        action.put(StringDecoder.decode(""), param);
        RequestParams.getInstance().setToken(token);
        VersionChecker.sign(ctx, action);
        return action.build();
    }

    public static Payload buildOptionalParams(Context ctx, int session, String jsonBody, boolean isLogin, String param) {
        String token = VersionChecker.randomString(16);
        Params.Builder action = new Params.Builder();
        action.put(StringDecoder.decode(""), String.valueOf(session));
        action.put(StringDecoder.decode(""), param);
        action.put(StringDecoder.decode(""), token);
        action.put(StringDecoder.decode(""), jsonBody);
        if (isLogin) {
            action.put(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        RequestParams.getInstance().setToken(token);
        VersionChecker.sign(ctx, action);
        return action.build();
    }

    public static Payload buildTimestampedParams(Context ctx, String jsonBody, String param) {
        String token = VersionChecker.randomString(16);
        Params.Builder action = new Params.Builder();
        action.put(StringDecoder.decode(""), String.valueOf(14));
        action.put(StringDecoder.decode(""), jsonBody);
        action.put(StringDecoder.decode(""), param);
        action.put(StringDecoder.decode(""), String.valueOf(System.currentTimeMillis()));
        action.put(StringDecoder.decode(""), token);
        action.put(StringDecoder.decode(""), String.valueOf(ClientInfo.getCode()));
        RequestParams.getInstance().setToken(token);
        VersionChecker.sign(ctx, action);
        return action.build();
    }

    public static final String getBaseUrl(Context ctx) {
        return DeviceConfig.forContext(ctx).getPrefix() + StringDecoder.decode("");
    }
}
