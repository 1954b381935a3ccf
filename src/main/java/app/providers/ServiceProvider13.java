/*
 * Creates a new EmptyFileStrategy per invoke for SelectableItem.parser13; the read of
 * SelectableItem.loader, whose value is discarded, makes the JVM initialize SelectableItem first.
 */
package app.providers;

import app.loader.EmptyFileStrategy;
import app.loader.Placeholder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServiceProvider13 extends Lambda implements Function0 {
    public static final ServiceProvider13 INSTANCE = new ServiceProvider13();

    public ServiceProvider13() {
        super(0);
    }

    @Override
    public Object invoke() {
        Placeholder placeholder0 = SelectableItem.loader;
        return new EmptyFileStrategy();
    }
}
