package app.net.cache;

import java.nio.charset.Charset;

import app.net.request.callback.api.Request;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSource;

import app.StringDecoder;

public abstract class StreamDecoder implements app.net.request.callback.api.Interceptor<Request, Response> {

    @Override
    public Response prepare(Response response) {
        if (response == null) {
            transform(null);
            return null;
        }
        BufferedSource source = response.body().source();
        Buffer buffer = null;
        try {
            // Buffer the whole body and read a copy so the response stays readable
            source.request(Long.MAX_VALUE);
            buffer = source.buffer();
            String string = buffer.clone().readString(Charset.forName(StringDecoder.decode("")));
            transform(string);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        } finally {
            if (buffer != null) {
                buffer.close();
            }
        }
        return response;
    }

    public abstract String transform(String text);

}
