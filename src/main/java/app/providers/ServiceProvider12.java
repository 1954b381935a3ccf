/*
 * Initializer for SelectableItem.parser12: reading SelectableItem.loader forces that class's
 * initialization, then each invoke returns a fresh TempStrategy, which the Lazy caches after the
 * first call.
 */
package app.providers;

import app.loader.Placeholder;
import app.loader.TempStrategy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServiceProvider12 extends Lambda implements Function0 {
    public static final ServiceProvider12 INSTANCE = new ServiceProvider12();

    public ServiceProvider12() {
        super(0);
    }

    @Override
    public Object invoke() {
        Placeholder placeholder0 = SelectableItem.loader;
        return new TempStrategy();
    }
}
