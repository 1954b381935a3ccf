/*
 * Supplies the scan engine from ServiceLocator as a no-argument function, used as AliasDao's lazy
 * initializer.
 */
package app.scan3;

import app.providers.ServiceLocator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SessionDefaults extends Lambda implements Function0 {
    
    /**
     * Shared single instance passed to LazyKt.lazy.
     */
    public static final SessionDefaults instance = new SessionDefaults();
    
    public SessionDefaults() {
        super(0);
    }
    
    @Override
    public Object invoke() {
        return ServiceLocator.getEngine();
    }
    
}
