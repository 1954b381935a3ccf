package app.providers;

import app.scan4.TelegramScanEngine;
import app.core.di.lookup.ContextFeatureSet;

/**
 * Provider class.
 */
public final class DownloadSpecProvider
        extends kotlin.jvm.internal.Lambda
	    implements kotlin.jvm.functions.Function0 {
	/**
	 * Public singleton.
	 */
	public static final DownloadSpecProvider INSTANCE =
	       new DownloadSpecProvider();

	/**
	 * Public constructor.
	 */
	public DownloadSpecProvider() {
		super(0);
	}

	/** {@inheritDoc} */
	@Override
	public Object invoke() {
		// Touches ProviderRegistry so that it is initialized.
		ContextFeatureSet featureSet = ProviderRegistry.FEATURE_SET;
		// The FEATURE_SET local is never used; only its read matters, initializing
		// ProviderRegistry before DownloadSpec.INSTANCE is returned.
		return TelegramScanEngine.INSTANCE;
	}
}
