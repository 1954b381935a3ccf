package app.providers;

import app.core.di.lookup.ContextFeatureSet;
import app.scan7.Checks;

/**
 * Provider class.
 */
public final class ScanSessionProvider
        extends kotlin.jvm.internal.Lambda
	    implements kotlin.jvm.functions.Function0 {
	/**
	 * Public singleton.
	 */
	public static final ScanSessionProvider INSTANCE =
	       new ScanSessionProvider();

	/**
	 * Public constructor.
	 */
	public ScanSessionProvider() {
		super(0);
	}

	/** {@inheritDoc} */
	@Override
	public Object invoke() {
		// Touches ProviderRegistry so that it is initialized.
		ContextFeatureSet featureSet = ProviderRegistry.FEATURE_SET;
		// The unused local above stays for its side effect, so ProviderRegistry is initialized
		// before ScanSession.INSTANCE is handed out.
		return Checks.INSTANCE;
	}
}
