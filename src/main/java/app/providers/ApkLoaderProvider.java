/*
 * Supplies a new ApkLoader on each invoke through a shared zero-argument Kotlin function object.
 */
package app.providers;

import app.loader.ApkLoader;

/**
 * Provider class.
 */
public final class ApkLoaderProvider
        extends kotlin.jvm.internal.Lambda
	    implements kotlin.jvm.functions.Function0 {
	/**
	 * Public singleton.
	 */
	public static final ApkLoaderProvider INSTANCE =
	       new ApkLoaderProvider();

	/**
	 * Public constructor.
	 */
	public ApkLoaderProvider() {
		super(0);
	}

	/** {@inheritDoc} */
	@Override
	public Object invoke() {
		// Reading Companion forces ProviderRegistry to initialize first; a null value makes throw
		// null raise NullPointerException.
		if (ProviderRegistry.Companion == null) {
			throw null;
		}
		return new ApkLoader();
	}
}
