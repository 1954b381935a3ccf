package app.data2

internal suspend fun startExperimentSuspend(list: List<ExposureRecord>) {
    // Records are marked exposed locally only when the cache reports success.
    if (CacheStore.setExposureEnabled(list, true)) {
        list.forEach { it.exposed = true }
    }
}
