/*
 * Exposes the package-name set from PackageWhitelist$1, built once on first access.
 */
package app.providers;

import java.util.HashSet;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class PackageWhitelist {
    public static final Lazy<HashSet<String>> PACKAGES = LazyKt.lazy(PackageWhitelist$1.INSTANCE);
}
