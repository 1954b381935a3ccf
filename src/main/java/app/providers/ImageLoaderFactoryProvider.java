/*
 * Supplies a new ImageLoaderFactory on each invoke through a shared zero-argument Kotlin function
 * object.
 */
package app.providers;

import app.loader.ImageLoaderFactory;

/**
 * Provider class.
 */
public final class ImageLoaderFactoryProvider
        extends kotlin.jvm.internal.Lambda
	    implements kotlin.jvm.functions.Function0 {
	/**
	 * Public singleton.
	 */
	public static final ImageLoaderFactoryProvider INSTANCE =
	       new ImageLoaderFactoryProvider();

	/**
	 * Public constructor.
	 */
	public ImageLoaderFactoryProvider() {
		// Arity 0 matches the argument-free invoke of Function0.
		super(0);
	}

	/** {@inheritDoc} */
	@Override
	public Object invoke() {
		// Touching Companion loads ProviderRegistry before the factory is built.
		if (ProviderRegistry.Companion == null) {
			throw null;
		}
		return new ImageLoaderFactory();
	}
}
