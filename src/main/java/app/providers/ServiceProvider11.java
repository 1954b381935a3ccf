/*
 * Builds a new DocumentStrategy on each invoke, after reading SelectableItem.loader so that class
 * is initialized first; through SelectableItem.parser11 the Lazy calls it at most once.
 */
package app.providers;

import app.loader.DocumentStrategy;
import app.loader.Placeholder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServiceProvider11 extends Lambda implements Function0 {
    public static final ServiceProvider11 INSTANCE = new ServiceProvider11();

    public ServiceProvider11() {
        super(0);
    }

    @Override
    public Object invoke() {
        Placeholder placeholder0 = SelectableItem.loader;
        return new DocumentStrategy();
    }
}
