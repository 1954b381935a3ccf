/*
 * Initializer handed to kotlin's lazy in ComponentHolder: each invoke builds a new
 * DefaultProviderFactory, and lazy runs it only once. The arity 0 passed to Lambda matches
 * Function0's zero arguments.
 */
package app.holder2;

import app.factory.DefaultProviderFactory;
import app.holder.EmptyHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Initializer for the lazily created provider factory.
 */
public final class ProviderFactorySupplier extends Lambda implements Function0 {

    public static final ProviderFactorySupplier instance = new ProviderFactorySupplier();

    public ProviderFactorySupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        EmptyHolder emptyHolder = ComponentHolder.emptyHolder;
        return new DefaultProviderFactory();
    }

}
