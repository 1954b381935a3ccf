/*
 * Replaces the experiments collection with CacheStore keys, locking on that collection throughout.
 */
package app.data2

internal suspend fun reloadExperimentDataSuspend() = synchronized(ExperimentCenter.experiments) {
    ExperimentCenter.experiments.clear()
    ExperimentCenter.experiments.addAll(CacheStore.getKeys())
}
