package app.providers;

import app.scan4.ImageScanner;
import app.core.di.lookup.ContextFeatureSet;

/**
 * Provider class.
 */
public final class ImageScannerProvider
        extends kotlin.jvm.internal.Lambda
	    implements kotlin.jvm.functions.Function0 {
	/**
	 * Public singleton.
	 */
	public static final ImageScannerProvider INSTANCE =
	       new ImageScannerProvider();

	/**
	 * Public constructor.
	 */
	public ImageScannerProvider() {
		super(0);
	}

	/** {@inheritDoc} */
	@Override
	public Object invoke() {
		// Touches ProviderRegistry so that it is initialized.
		ContextFeatureSet featureSet = ProviderRegistry.FEATURE_SET;
		// Returns the INSTANCE field, not a new object, once the registry read above has
		// initialized ProviderRegistry.
		return ImageScanner.INSTANCE;
	}
}
