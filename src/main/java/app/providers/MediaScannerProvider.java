package app.providers;

import app.core.di.lookup.ContextFeatureSet;
import app.scan6.MediaScanner;

/**
 * Provider class.
 */
public final class MediaScannerProvider
        extends kotlin.jvm.internal.Lambda
	    implements kotlin.jvm.functions.Function0 {
	/**
	 * Public singleton.
	 */
	public static final MediaScannerProvider INSTANCE =
	       new MediaScannerProvider();

	/**
	 * Public constructor.
	 */
	public MediaScannerProvider() {
		super(0);
	}

	/** {@inheritDoc} */
	@Override
	public Object invoke() {
		// Touches ProviderRegistry so that it is initialized.
		ContextFeatureSet featureSet = ProviderRegistry.FEATURE_SET;
		// The unused read above initializes ProviderRegistry first; MediaScanner.INSTANCE is
		// returned rather than a new object.
		return MediaScanner.INSTANCE;
	}
}
