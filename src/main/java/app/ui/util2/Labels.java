package app.ui.util2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class Labels {
    public static Gson adapter = new GsonBuilder().create();

    public static String encode(Object object) {
        return adapter.toJson(object);
    }

    public static <T> T decode(String string, Class<T> cls) {
        return adapter.fromJson(string, cls);
    }

    public static String toJson(Object object) {
        return encode(object);
    }

    public static <T> T fromJson(String string, Class<T> cls) {
        return decode(string, cls);
    }

    public static String serialize(Object object) {
        return encode(object);
    }

    public static <T> T deserialize(String string, Class<T> cls) {
        return decode(string, cls);
    }
}
