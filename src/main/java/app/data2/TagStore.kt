package app.data2

/** The tags of the experiments running in this process. */
object TagStore {
    private val tags = HashSet<String>()

    @JvmStatic
    fun remove(removed: Set<String>) {
        synchronized(tags) { tags.removeAll(removed) }
    }
}
