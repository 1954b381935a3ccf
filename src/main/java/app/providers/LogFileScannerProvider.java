package app.providers;

import app.core.di.lookup.ContextFeatureSet;
import app.scan6.LogFileScanner;

/**
 * Provider class.
 */
public final class LogFileScannerProvider
        extends kotlin.jvm.internal.Lambda
	    implements kotlin.jvm.functions.Function0 {
	/**
	 * Public singleton.
	 */
	public static final LogFileScannerProvider INSTANCE =
	       new LogFileScannerProvider();

	/**
	 * Public constructor.
	 */
	public LogFileScannerProvider() {
		super(0);
	}

	/** {@inheritDoc} */
	@Override
	public Object invoke() {
		// Touches ProviderRegistry so that it is initialized.
		ContextFeatureSet featureSet = ProviderRegistry.FEATURE_SET;
		// Keep the unused local above, since reading FEATURE_SET initializes ProviderRegistry; the
		// INSTANCE field is returned, not a copy.
		return LogFileScanner.INSTANCE;
	}
}
