package app.crypto.util.keys.signature;

import android.util.ArrayMap;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import app.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;

/**
 * Sends signed JSON requests and parses the response data.
 */
public final class JsonRequest {
    public static final boolean DEBUG;
    public static Function1<? super String, String> signer;
    public static Function0<? extends JSONObject> provider;
    public static final String TAG;

    static {
        DEBUG = false;
        TAG = StringDecoder.decode("");
        StringDecoder.decode("");
        new HashMap<>();
    }

    public static final <T> T execute(String str, Function1<? super JSONObject, Unit> paramsBuilder, Function1<Object, ? extends T> resultParser) {
        try {
            JSONObject params = new JSONObject();
            Function0<? extends JSONObject> task = provider;
            if (!(null == task)) {
                JSONObject result = task.invoke();
                if (!(null == result)) {
                    if (isDebug()) {
                        Log.i(TAG, StringDecoder.decode("") + result);
                    }
                    params.put(StringDecoder.decode(""), result);
                }
            }
            paramsBuilder.invoke(params);
            if (DEBUG) {
                Log.i(TAG, StringDecoder.decode("") + params);
            }
            String requestBody = params.toString();
            byte[] encode = requestBody.getBytes(Charsets.UTF_8);
            String signature = AppEnvironment.encode(encode);
            ArrayMap<String, String> headers = new ArrayMap<>();

            Function1<? super String, String> headerSigner = signer;
            if (!(null == headerSigner)) {
                String hexString = headerSigner.invoke(StringDecoder.decode("") + signature);
                if (!(null == hexString)) {
                    if (isDebug()) {
                        Log.i(TAG, StringDecoder.decode("") + hexString);
                    }
                    headers.put(StringDecoder.decode(""), hexString);
                }
            }
            String requestUrl = str + StringDecoder.decode("") + signature;
            if (DEBUG) {
                Log.i(TAG, StringDecoder.decode("") + requestUrl);
            }
            HttpClient.Response response;
            try {
                long currentTimeMillis = System.currentTimeMillis();
                HttpClient instance = HttpClient.getInstance();
                String json = params.toString();
                byte[] bytes = json.getBytes(Charsets.UTF_8);
                response = instance.send(requestUrl, bytes, 1, headers);
                if (response == null) {
                    String message = StringDecoder.decode("");
                    throw new CryptoException(-996, message);
                }
                if (DEBUG) {
                    Log.d(TAG, StringDecoder.decode("") + (System.currentTimeMillis() - currentTimeMillis));
                }
            } catch (IllegalArgumentException e) {
                String message = StringDecoder.decode("") + e.getMessage();
                throw new CryptoException(-998, message);
            }
            if (DEBUG) {
                Log.i(TAG, StringDecoder.decode("") + response.code);
            }
            if (response.code != 200) {
                String message = String.valueOf(response.code);
                throw new CryptoException(-993, message);
            }
            String responseText;
            try {
                // keeps the encoding catch below reachable for the compiler
                if (false) {
                    throw (UnsupportedEncodingException) null;
                }
                responseText = null;
                if (DEBUG) {
                    byte[] body = response.body;
                    Log.e(TAG, StringDecoder.decode("") + (body == null ? null : body.toString()));
                }
                byte[] body = response.body;
                if (body != null) {
                    Charset charset = Charsets.UTF_8;
                    responseText = new String(body, charset);
                }
                if (responseText == null) {
                    String message = StringDecoder.decode("");
                    throw new CryptoException(-997, message);
                }
            } catch (UnsupportedEncodingException e) {
                String message = StringDecoder.decode("");
                throw new CryptoException(-995, message);
            }
            try {
                JSONObject responseJson = new JSONObject(responseText);
                int resultCode = responseJson.optInt(StringDecoder.decode(""));
                String resultMessage = responseJson.optString(StringDecoder.decode(""));
                if (DEBUG) {
                    Log.i(TAG, StringDecoder.decode("") + resultCode + StringDecoder.decode("") + resultMessage + StringDecoder.decode("") + responseText + "]");
                }
                if (resultCode == 1) {
                    Object data = responseJson.opt(StringDecoder.decode(""));
                    if (data == null) {
                        String message = StringDecoder.decode("");
                        throw new CryptoException(-994, message);
                    }
                    if (data instanceof JSONObject) {
                        ((JSONObject) data).put(StringDecoder.decode(""), resultMessage);
                    }
                    T value = resultParser.invoke(data);
                    if (value == null) {
                        String message = StringDecoder.decode("");
                        throw new CryptoException(-994, message);
                    }
                    return value;
                }
                if (resultCode == 44007) {
                    BooleanPref.instance.set(true);
                }
                String errorMessage = responseJson.optString(StringDecoder.decode(""));
                throw new CryptoException(resultCode, errorMessage);
            } catch (JSONException e) {
                String message = StringDecoder.decode("");
                throw new CryptoException(-995, message);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final boolean isDebug() {
        return DEBUG;
    }

    public static final void setProvider(Function0<? extends JSONObject> provider) {
        JsonRequest.provider = provider;
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
