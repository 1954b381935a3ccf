package app.data2

internal suspend fun receiverOnReceiveSuspend(item: ExposureRecord) {
    // Exposure is turned off before the removal is announced, whatever that call returns.
    CacheStore.setExposureEnabled(listOf(item), false)
    CacheStore.notifyExperimentRemoved(item.id)
}
