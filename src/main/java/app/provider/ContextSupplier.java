/*
 * Adapts the scan SDK's context lookup into a Kotlin zero-argument function so it can back a lazy
 * value.
 */
package app.provider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.scan.cache.ScanSdk;

/**
 * 上下文提供者，从 ScanSdk 获取应用上下文
 */
public final class ContextSupplier extends Lambda implements Function0 {

    public static final ContextSupplier INSTANCE = new ContextSupplier();

    public ContextSupplier() {
        // The arity 0 passed to Lambda matches Function0's argument-free invoke.
        super(0);
    }

    @Override
    public Object invoke() {
        ScanSdk scanSdk = ScanSdk.INSTANCE;
        return scanSdk.getContext();
    }
}
