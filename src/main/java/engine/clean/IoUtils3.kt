package engine.clean

import engine.cache.CacheManager
import engine.core.CoreServices

/** Reads the SDK cache's state for the scan log: the cache size and when it was started. */
object IoUtils3 {
    class Stats(@JvmField val lastAccess: Long, @JvmField val size: Long)
    class Config(@JvmField val stats: Stats?)

    @JvmStatic
    fun config(): Config? {
        if (!CoreServices.cacheManager.isInitialized()) return null
        val manager: CacheManager = CoreServices.cacheManager.value
        return Config(Stats(manager.startedAt, manager.size()))
    }
}
