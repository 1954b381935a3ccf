package app.providers;

import app.core.di.lookup.ContextFeatureSet;
import app.scan6.SdCardScanner;

/**
 * Provider class.
 */
public final class SdCardScannerProvider
        extends kotlin.jvm.internal.Lambda
	    implements kotlin.jvm.functions.Function0 {
	/**
	 * Public singleton.
	 */
	public static final SdCardScannerProvider INSTANCE =
	       new SdCardScannerProvider();

	/**
	 * Public constructor.
	 */
	public SdCardScannerProvider() {
		super(0);
	}

	/** {@inheritDoc} */
	@Override
	public Object invoke() {
		// Touches ProviderRegistry so that it is initialized.
		ContextFeatureSet featureSet = ProviderRegistry.FEATURE_SET;
		// Hands out the INSTANCE field rather than a new object, after the FEATURE_SET read
		// initializes ProviderRegistry.
		return SdCardScanner.INSTANCE;
	}
}
