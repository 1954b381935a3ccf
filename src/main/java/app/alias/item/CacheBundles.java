/*
 * Builds and reads Android Bundles that carry one of two extras, a cache flag under
 * "isDataFromCache" or a level under "cleanPro". The static methods forward to one shared builder.
 */
package app.alias.item;

import android.os.Bundle;

@SuppressWarnings("unused")
public final class CacheBundles {

	/**
	 * The builder keeps no state, and each call returns a new Bundle, so callers never share one.
	 */
	public static final CacheBundleBuilder INSTANCE = new CacheBundleBuilder();

	public static final class CacheBundleBuilder {
		@SuppressWarnings("UnnecessaryConstructor")
		public CacheBundleBuilder() {
		}

		public final Bundle fromCache(boolean flag) {
			Bundle result = new Bundle();
			result.putBoolean("isDataFromCache", flag);
			return result;
		}

		public final Bundle cleanPro(int level) {
			Bundle result = new Bundle();
			result.putInt("cleanPro", level);
			return result;
		}

		/**
		 * A null Bundle, or one without the key, reads as false.
		 */
		public final boolean isFromCache(Bundle extras) {
			if (extras == null) {
				return false;
			}

			return extras.getBoolean("isDataFromCache");
		}
	}

	public static final Bundle cleanPro(int i) {
		return INSTANCE.cleanPro(i);
	}

	/** The engines' name for fromCache: a bundle saying whether the result came from the cache. */
	public static final Bundle bundle(boolean fromCache) {
		return INSTANCE.fromCache(fromCache);
	}
}
