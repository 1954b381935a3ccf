/*
 * Marks every experiment in the list pending, but only when CacheStore.persist returns true.
 */
package app.data2

internal suspend fun startExperimentSuspend(list: List<Experiment>) {
    if (CacheStore.persist(list)) {
        list.forEach { it.pending = true }
    }
}
