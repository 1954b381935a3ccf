package engine.core

import engine.cache.CacheManager

/** Process-wide services of the scan SDK, made on first use. */
object CoreServices {
    @JvmField
    val cacheManager: Lazy<CacheManager> = lazy { CacheManager() }
}
