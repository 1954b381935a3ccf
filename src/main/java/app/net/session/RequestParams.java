package app.net.session;

import android.os.Bundle;

import java.util.Map;

import app.StringDecoder;

/**
 * 请求参数
 */
public class RequestParams {

    public Bundle bundle = new Bundle();

    public Map<String, String> headers;

    public static class Holder {
        public static RequestParams instance = new RequestParams();

        public static RequestParams get() {
            return instance;
        }
    }

    public void setToken(String token) {
        bundle.putString(StringDecoder.decode(""), token);
    }

    public String getToken() {
        return bundle.getString(StringDecoder.decode(""));
    }

    public boolean isEnabled() {
        return bundle.getBoolean(StringDecoder.decode(""));
    }

    public void setEnabled(boolean enabled) {
        bundle.putBoolean(StringDecoder.decode(""), enabled);
    }

    public static RequestParams getInstance() {
        return Holder.get();
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setCookie(String cookie) {
        bundle.putString(StringDecoder.decode(""), cookie);
    }

    public String getCookie() {
        return bundle.getString(StringDecoder.decode(""));
    }
}
