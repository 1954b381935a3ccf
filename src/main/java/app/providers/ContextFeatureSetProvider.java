package app.providers;

import app.scan4.QqScanEngine;
import app.core.di.lookup.ContextFeatureSet;

/**
 * Provider class.
 */
public final class ContextFeatureSetProvider
        extends kotlin.jvm.internal.Lambda
	    implements kotlin.jvm.functions.Function0 {
	/**
	 * Public singleton.
	 */
	public static final ContextFeatureSetProvider INSTANCE =
	       new ContextFeatureSetProvider();

	/**
	 * Public constructor.
	 */
	public ContextFeatureSetProvider() {
		super(0);
	}

	/** {@inheritDoc} */
	@Override
	public Object invoke() {
		// Touches ProviderRegistry so that it is initialized.
		ContextFeatureSet featureSet = ProviderRegistry.FEATURE_SET;
		// Returns ContextFeatures.INSTANCE, not the ContextFeatureSet read above; that read only
		// serves to initialize ProviderRegistry.
		return QqScanEngine.INSTANCE;
	}
}
