/*
 * Feeds SelectableItem.parser15: reads SelectableItem.loader to force that class's initialization
 * and returns a fresh UnknownLoader, which the Lazy keeps so later getValue calls reuse it.
 */
package app.providers;

import app.loader.UnknownLoader;
import app.loader.Placeholder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServiceProvider15 extends Lambda implements Function0 {
    public static final ServiceProvider15 INSTANCE = new ServiceProvider15();

    public ServiceProvider15() {
        super(0);
    }

    @Override
    public Object invoke() {
        Placeholder placeholder0 = SelectableItem.loader;
        return new UnknownLoader();
    }
}
