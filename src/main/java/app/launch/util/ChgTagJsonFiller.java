package app.launch.util;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import app.core.base.resources.AppSession;
import app.StringDecoder;

public final class ChgTagJsonFiller extends Lambda implements Function1 {
    public static final ChgTagJsonFiller INSTANCE = new ChgTagJsonFiller();

    @Override
    public Object invoke(Object obj) {
        fill((JSONObject) obj);
        return Unit.INSTANCE;
    }

    public final void fill(JSONObject json) {
        try {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(json, StringDecoder.decode("Chg="));
            json.put(StringDecoder.decode("AhwVKAo="), AppSession.INSTANCE.getSessionId());
        } catch (Throwable thrown) {
            // JSONException is passed on unchecked
            throw sneakyThrow(thrown);
        }
    }

    public ChgTagJsonFiller() {
        super(1);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
