/*
 * Persists one received experiment by wrapping it in a single-element list; the persist result is
 * ignored.
 */
package app.data2

internal suspend fun receiverOnReceiveSuspend(item: Experiment) {
    CacheStore.persist(listOf(item))
}
