package engine.clean

import app.alias.item.CacheItem

/**
 * Turns the engine's raw group list into the list the SDK reports: null groups and groups without
 * entries are dropped; the order is kept.
 */
object BlobCodec {
    @JvmStatic
    fun decode(items: ArrayList<CacheItem?>?): ArrayList<CacheItem?>? {
        if (items == null) return null
        val out = ArrayList<CacheItem?>()
        for (item in items) {
            if (item == null) continue
            val entries = item.items
            if (entries == null || entries.isEmpty()) continue
            out.add(item)
        }
        return out
    }
}
