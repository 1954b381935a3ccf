/*
 * Holds a shared EmptyHolder and a ProviderFactory that kotlin's lazy creates through
 * ProviderFactorySupplier on the first getProviderFactory call; later calls return that same
 * instance.
 */
package app.holder2;

import app.factory.ProviderFactory;
import app.holder.EmptyHolder;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class ComponentHolder {

    public static final EmptyHolder emptyHolder = new EmptyHolder();

    public static final Lazy lazyProviderFactory =
            LazyKt.lazy(ProviderFactorySupplier.instance);

    public static ProviderFactory getProviderFactory() {
        return (ProviderFactory) lazyProviderFactory.getValue();
    }

}
