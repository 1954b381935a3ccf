/*
 * Supplies the engine for ScanController8's lazy field by returning ServiceLocator's engine each
 * time it is invoked.
 */
package app.scan3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.providers.ServiceLocator;

public final class ScanControllerHolder extends Lambda implements Function0 {

    public static final ScanControllerHolder INSTANCE = new ScanControllerHolder();

    public ScanControllerHolder(){
        super(0);
    }

    @Override
    public Object invoke(){
        return ServiceLocator.engine.getValue();
    }
}
