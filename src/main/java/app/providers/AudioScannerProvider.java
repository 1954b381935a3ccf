package app.providers;

import app.scan4.AudioScanner;
import app.core.di.lookup.ContextFeatureSet;

/**
 * Provider class.
 */
public final class AudioScannerProvider
        extends kotlin.jvm.internal.Lambda
	    implements kotlin.jvm.functions.Function0 {
	/**
	 * Public singleton.
	 */
	public static final AudioScannerProvider INSTANCE =
	       new AudioScannerProvider();

	/**
	 * Public constructor.
	 */
	public AudioScannerProvider() {
		super(0);
	}

	/** {@inheritDoc} */
	@Override
	public Object invoke() {
		// Touches ProviderRegistry so that it is initialized.
		ContextFeatureSet featureSet = ProviderRegistry.FEATURE_SET;
		// The unused local exists for its side effect, initializing ProviderRegistry, before the
		// shared AudioScanner.INSTANCE field is returned.
		return AudioScanner.INSTANCE;
	}
}
