package app.providers;

import app.core.di.lookup.ContextFeatureSet;
import app.scan6.DuplicateScanner;

/**
 * Provider class.
 */
public final class DuplicateScannerProvider
        extends kotlin.jvm.internal.Lambda
	    implements kotlin.jvm.functions.Function0 {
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
