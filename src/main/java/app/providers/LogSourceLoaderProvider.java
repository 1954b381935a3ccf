/*
 * Supplies a new LogSourceLoader on each invoke through a shared zero-argument Kotlin function
 * object.
 */
package app.providers;

import app.loader.LogSourceLoader;

/**
 * Provider class.
 */
public final class LogSourceLoaderProvider
        extends kotlin.jvm.internal.Lambda
	    implements kotlin.jvm.functions.Function0 {
	/**
	 * Public singleton.
	 */
	public static final LogSourceLoaderProvider INSTANCE =
	       new LogSourceLoaderProvider();

	/**
	 * Public constructor.
	 */
	public LogSourceLoaderProvider() {
		super(0);
	}

	/** {@inheritDoc} */
	@Override
	public Object invoke() {
		if (ProviderRegistry.Companion == null) {
			// throw null raises NullPointerException, so no loader is returned while Companion is
			// null.
			throw null;
		}
		return new LogSourceLoader();
	}
}
