package app.net.loader;

import app.cache.request.ResourceSource;

/**
 * Implements Basic Stuff
 */
public abstract class LoaderBase<T> implements Loader<T> {

	// [INSTANCE VARS]==========================================================
	// Source
	public ResourceSource source;

	// [INTERCEPTS]=============================================================
	/** Key is ready */
	public void onKeyReady(String key) {} // Do nothing

	// [SETTERS/GETTERS]========================================================
	/** Set source */
	@Override
	public final void setSource(ResourceSource source) {
		this.source = source;
		onKeyReady(source.getKey());
	}

	/** Source */
	public final ResourceSource getSource() { return source; }

}
