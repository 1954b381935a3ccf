package defPackage;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import app.clean.scan.ScanType;

public final class DefaultObjectFactory extends Lambda<ScanType> implements Function0<ScanType> {
    public static final DefaultObjectFactory INSTANCE = new DefaultObjectFactory();

    public DefaultObjectFactory() {
        super(0);
    }

    @Override
    public final ScanType invoke() {
        return new ScanType();
    }
}
