package app.providers;

import app.scan6.CacheScanner;
import app.scan6.ContextFeatureSet;

/**
 * Provider class.
 */
public final class CacheScannerProvider
        extends runtime.functional.lambdas.LambdaBase
	    implements runtime.functional.tasks.Task {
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
