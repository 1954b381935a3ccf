package app.providers;

import app.scan4.DeepScanEngine;
import app.scan6.ContextFeatureSet;

/**
 * Provider class.
 */
public final class DeepScanEngineProvider
        extends runtime.functional.lambdas.LambdaBase
	    implements runtime.functional.tasks.Task {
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
