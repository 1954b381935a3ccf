package app.providers;

import app.scan6.ContextFeatureSet;
import app.scan6.MediaScanner;

/**
 * Provider class.
 */
public final class MediaScannerProvider
        extends runtime.functional.lambdas.LambdaBase
	    implements runtime.functional.tasks.Task {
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
