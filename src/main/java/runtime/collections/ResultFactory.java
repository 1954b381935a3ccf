package runtime.collections;

import java.util.Collections;
import java.util.Map;

/** The empty result a payment call answers when it could not run. */
public final class ResultFactory {
    public static Map<String, String> errorResult() {
        return Collections.emptyMap();
    }
}
