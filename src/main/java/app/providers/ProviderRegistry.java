package app.providers;

import app.core.di.lookup.ContextFeatureSet;

/**
 * The module of the scan-service providers of this package (ScanManagerProvider,
 * MediaScannerProvider, ...). Each provider reads FEATURE_SET only so that this class is
 * initialized before it hands out its service; nothing in the code gives the field a value.
 */
public final class ProviderRegistry {
    public static final ContextFeatureSet FEATURE_SET = null;
    /** Read by the loader providers (ApkLoaderProvider, ...) so that this class is initialized first. */
    public static final ProviderRegistry Companion = new ProviderRegistry();

    private ProviderRegistry() {
    }
}
