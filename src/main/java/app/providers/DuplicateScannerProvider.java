package app.providers;

import app.scan6.ContextFeatureSet;
import app.scan6.DuplicateScanner;

/**
 * Provider class.
 */
public final class DuplicateScannerProvider
        extends runtime.functional.lambdas.LambdaBase
	    implements runtime.functional.tasks.Task {
	/**
	 * Public singleton.
	 */
	public static final DuplicateScannerProvider INSTANCE =
	       new DuplicateScannerProvider();

	/**
	 * Public constructor.
	 */
	public DuplicateScannerProvider() {
		super(0);
	}

	/** {@inheritDoc} */
	@Override
	public Object invoke() {
		// Touches ProviderRegistry so that it is initialized.
		ContextFeatureSet featureSet = ProviderRegistry.FEATURE_SET;
		// Removing the unused FEATURE_SET read above would skip initializing ProviderRegistry;
		// each call returns the same INSTANCE field.
		return DuplicateScanner.INSTANCE;
	}
}
