package app.providers;

import app.core.di.lookup.ContextFeatureSet;
import app.scan6.ScanManager;

/**
 * Provider class.
 */
public final class ScanManagerProvider
        extends kotlin.jvm.internal.Lambda
	    implements kotlin.jvm.functions.Function0 {
	/**
	 * Public singleton.
	 */
	public static final ScanManagerProvider INSTANCE =
	       new ScanManagerProvider();

	/**
	 * Public constructor.
	 */
	public ScanManagerProvider() {
		super(0);
	}

	/** {@inheritDoc} */
	@Override
	public Object invoke() {
		// Touches ProviderRegistry so that it is initialized.
		ContextFeatureSet featureSet = ProviderRegistry.FEATURE_SET;
		// The local above is unused but initializes ProviderRegistry; each call returns the
		// INSTANCE field, not a new manager.
		return ScanManager.INSTANCE;
	}
}
