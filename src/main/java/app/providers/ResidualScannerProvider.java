package app.providers;

import app.core.di.lookup.ContextFeatureSet;
import app.scan6.ResidualScanner;

/**
 * Provider class.
 */
public final class ResidualScannerProvider
        extends kotlin.jvm.internal.Lambda
	    implements kotlin.jvm.functions.Function0 {
	/**
	 * Public singleton.
	 */
	public static final ResidualScannerProvider INSTANCE =
	       new ResidualScannerProvider();

	/**
	 * Public constructor.
	 */
	public ResidualScannerProvider() {
		super(0);
	}

	/** {@inheritDoc} */
	@Override
	public Object invoke() {
		// Touches ProviderRegistry so that it is initialized.
		ContextFeatureSet featureSet = ProviderRegistry.FEATURE_SET;
		// Only the FEATURE_SET read's side effect, initializing ProviderRegistry, is needed; every
		// call returns the same ResidualScanner.INSTANCE field.
		return ResidualScanner.INSTANCE;
	}
}
