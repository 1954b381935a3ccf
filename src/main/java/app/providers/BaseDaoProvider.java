package app.providers;

import app.scan4.VideoScanner;
import app.core.di.lookup.ContextFeatureSet;

/**
 * Provider class.
 */
public final class BaseDaoProvider
        extends kotlin.jvm.internal.Lambda
	    implements kotlin.jvm.functions.Function0 {
	/**
	 * Public singleton.
	 */
	public static final BaseDaoProvider INSTANCE =
	       new BaseDaoProvider();

	/**
	 * Public constructor.
	 */
	public BaseDaoProvider() {
		super(0);
	}

	/** {@inheritDoc} */
	@Override
	public Object invoke() {
		// Touches ProviderRegistry so that it is initialized.
		ContextFeatureSet featureSet = ProviderRegistry.FEATURE_SET;
		// Reading FEATURE_SET above initializes ProviderRegistry, so that read must stay;
		// BaseDao.INSTANCE is returned on every call.
		return VideoScanner.INSTANCE;
	}
}
