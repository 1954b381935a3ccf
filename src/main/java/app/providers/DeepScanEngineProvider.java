package app.providers;

import app.scan4.DeepScanEngine;
import app.core.di.lookup.ContextFeatureSet;

/**
 * Provider class.
 */
public final class DeepScanEngineProvider
        extends kotlin.jvm.internal.Lambda
	    implements kotlin.jvm.functions.Function0 {
	/**
	 * Public singleton.
	 */
	public static final DeepScanEngineProvider INSTANCE =
	       new DeepScanEngineProvider();

	/**
	 * Public constructor.
	 */
	public DeepScanEngineProvider() {
		super(0);
	}

	/** {@inheritDoc} */
	@Override
	public Object invoke() {
		// Touches ProviderRegistry so that it is initialized.
		ContextFeatureSet featureSet = ProviderRegistry.FEATURE_SET;
		// Only the side effect of the FEATURE_SET read is needed here: ProviderRegistry is
		// initialized before DeepScanEngine.INSTANCE returns.
		return DeepScanEngine.INSTANCE;
	}
}
