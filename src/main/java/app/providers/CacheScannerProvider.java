package app.providers;

import app.scan6.CacheScanner;
import app.core.di.lookup.ContextFeatureSet;

/**
 * Provider class.
 */
public final class CacheScannerProvider
        extends kotlin.jvm.internal.Lambda
	    implements kotlin.jvm.functions.Function0 {
	/**
	 * Public singleton.
	 */
	public static final CacheScannerProvider INSTANCE =
	       new CacheScannerProvider();

	/**
	 * Public constructor.
	 */
	public CacheScannerProvider() {
		super(0);
	}

	/** {@inheritDoc} */
	@Override
	public Object invoke() {
		// Touches ProviderRegistry so that it is initialized.
		ContextFeatureSet featureSet = ProviderRegistry.FEATURE_SET;
		// The unused FEATURE_SET local stays because reading it initializes ProviderRegistry; each
		// call returns CacheScanner.INSTANCE.
		return CacheScanner.INSTANCE;
	}
}
