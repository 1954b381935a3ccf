package app.net.session;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.request.callback.api.Interceptor;

import app.net.core.core.crypto.AppEnvironment;
import app.store.crypto.AuthConfig;

import bootstrap.HttpRequest;
import bootstrap.HttpResponse;

import okio.Buffer;
import okio.BufferedSource;

import app.StringDecoder;

/**
 * 响应拦截器：从响应中读取会话数据并保存请求头
 */
public class CacheLoader implements Interceptor<HttpRequest, HttpResponse> {

    public Context appContext;

    public CacheLoader(Context ctx) {
        appContext = ctx.getApplicationContext();
    }

    @Override
    public HttpResponse prepare(HttpResponse response) {
        Buffer buffer = null;
        try {
            BufferedSource source = response.getBody().source();
            source.request(Long.MAX_VALUE);
            buffer = source.buffer();

            JSONObject jsonObject = new JSONObject(buffer.clone().readString(response.getBody().getMediaType().getCharset()));
            String encData = jsonObject.getJSONObject(StringDecoder.decode("")).optString(StringDecoder.decode(""));
            if (TextUtils.isEmpty(encData)) { // 响应中无值时取本地值
                encData = AuthConfig.getAuthToken(appContext);
            }
            RequestParams.getInstance().setCookie(encData);

            Map<String, String> headers = AppEnvironment.extractParams(response.getRequest(), encData);
            if (headers != null) {
                RequestParams.getInstance().setHeaders(headers);
            }
            return null;
        } catch (IOException ignored) {
            return null;
        } catch (JSONException e) {
            return null;
        } finally {
            if (buffer != null) {
                buffer.close();
            }
        }
    }

    @Override
    public HttpRequest convert(HttpRequest request) {
        return null;
    }
}
