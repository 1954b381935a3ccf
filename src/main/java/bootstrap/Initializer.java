/*
 * Exposes a shared Initializer whose resolve hook takes an OkHttp route and response and returns a
 * request; the only implementation, NoOp, returns null. Interface fields are set in textual order,
 * so INSTANCE is created first and then initialized is set by running initialize.
 */
package bootstrap;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;
import okhttp3.internal.authenticator.JavaNetAuthenticator;
import kotlin.jvm.internal.Intrinsics;

public interface Initializer {
    Initializer INSTANCE = createDefault();

    static Initializer createDefault() {
        // Reading the holder makes sure it is initialized before the default implementation is created
        final Holder holder = Holder.INSTANCE;
        return new Holder.NoOp();
    }

    boolean initialized = initialize();

    static boolean initialize() {
        // The new instance is discarded; only its construction matters here, and true is returned
        // whatever happens inside it.
        new JavaNetAuthenticator();
        return true;
    }

    Request resolve(final Route request,
                        final Response response);

    static final class Holder {

        public static final Holder INSTANCE = new Holder();

        public static final class NoOp implements Initializer {

            @Override
            public Request resolve(
                    final Route request,
                    final Response response
            ) {
                // Only response is null-checked, so a null route is accepted while a null response
                // throws; the result is always null.
                Intrinsics.checkNotNullParameter(response, "response");
                return null;
            }
        }
    }
}
