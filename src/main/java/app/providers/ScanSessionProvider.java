package app.providers;

import app.scan6.ContextFeatureSet;
import app.scan6.ScanSession;

/**
 * Provider class.
 */
public final class ScanSessionProvider
        extends runtime.functional.lambdas.LambdaBase
	    implements runtime.functional.tasks.Task {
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
		return ScanSession.INSTANCE;
	}
}
