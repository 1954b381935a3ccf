package support;

import kotlin.Pair;

/** Builds key/value pairs for request parameter maps. */
public final class BaseDao {
    public static <A, B> Pair<A, B> pair(A first, B second) {
        return new Pair<>(first, second);
    }
}
