package app.providers;

import app.scan6.CacheScanner2;
import app.core.di.lookup.ContextFeatureSet;

/**
 * Provider class.
 */
public final class CacheScanner2Provider
        extends kotlin.jvm.internal.Lambda
	    implements kotlin.jvm.functions.Function0 {
	/**
	 * Public singleton.
	 */
	public static final CacheScanner2Provider INSTANCE =
	       new CacheScanner2Provider();

	/**
	 * Public constructor.
	 */
	public CacheScanner2Provider() {
		super(0);
	}

	/** {@inheritDoc} */
	@Override
	public Object invoke() {
		// Touches ProviderRegistry so that it is initialized.
		ContextFeatureSet featureSet = ProviderRegistry.FEATURE_SET;
		// The unused FEATURE_SET read must stay to initialize ProviderRegistry; every call yields
		// the same CacheScanner2.INSTANCE field.
		return CacheScanner2.INSTANCE;
	}
}
