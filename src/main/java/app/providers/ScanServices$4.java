/*
 * Lazy initializer for RESIDUAL_AUTHORITIES. It returns the authorities of the COMPONENT_FACTORY
 * value, read as a ResidualConfig, so the factory gets built first.
 */
package app.providers;

import app.core.provider.ResidualConfig;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScanServices$4 extends Lambda<Object> implements Function0<Object> {
    public static final ScanServices$4 INSTANCE = new ScanServices$4();

    public ScanServices$4() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return ((ResidualConfig) ScanServices.COMPONENT_FACTORY.getValue()).getAuthorities();
    }
}
