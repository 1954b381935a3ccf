/*
 * Wraps another ScanCallbacks, forwarding progress straight through and reshaping how scan results
 * reach it. Results for the cache-style types go to the delegate unchanged. A FULL_SCAN result may
 * first block on the DeepScanEngine latch, which APK, MEDIA and LOG results count down. It then
 * tops up each cached TypedScanResult from its matching ScanQueues collection, recomputes the
 * checksum and delivers each one to the delegate in a fixed order. Finally the shared queues are
 * cleared and, unless the scan is a duplicate-file scan, the grouped result goes to
 * DuplicateFinder.
 */
package app.scan4

import android.os.Bundle
import android.os.SystemClock
import app.duplicate.DuplicateFinder
import app.providers.InternalScanType
import app.providers.ScanCallbacks
import app.scan5.computeChecksum
import app.storage2.ScanQueues
import app.storage2.ScanResultCache
import app.storage2.TypedScanResult
import app.scan.cache.ScanSdk
import app.clean.scan.ScanType
import java.util.concurrent.TimeUnit

/**
 * Keeps no state of its own besides the delegate, so every instance shares the same DeepScanEngine
 * latch, ScanResultCache entries and ScanQueues contents.
 */
class DelayedScanListener(private val delegate: ScanCallbacks) : ScanCallbacks() {

    /**
     * Passed on unchanged and without delay, whatever the scan type.
     */
    override fun onScanProgress(scanType: ScanType, internalScanType: InternalScanType, index: Int, scanPath: String, timestamp: Long, extras: Bundle?) {
        delegate.onScanProgress(scanType, internalScanType, index, scanPath, timestamp, extras)
    }

    /**
     * The incoming result is forwarded only for the cache-style types. For FULL_SCAN it is ignored
     * and replaced by results built from the cache and the queues. APK, MEDIA and LOG only release
     * the latch and are not forwarded, and any type named in neither when is dropped.
     */
    override fun onScanResult(scanType: ScanType, internalScanType: InternalScanType, result: TypedScanResult?, extras: Bundle?) {
        val e = DeepScanEngine
        val base = delegate
        
        when (internalScanType) {
            InternalScanType.FULL_SCAN -> {
                // Hold back until 7 s after the scan started, unless the latch is released earlier
                val elapsed = SystemClock.elapsedRealtime() - e.startTime
                // Example: 2500 ms after startTime the wait lasts at most 4500 ms, and from 7000
                // ms on there is no wait at all. The await returns early once the latch reaches
                // zero. An interrupt also ends the wait, and delivery then goes ahead.
                if (elapsed < 7000L) {
                    try {
                        e.latch.await(7000L - elapsed, TimeUnit.MILLISECONDS)
                    } catch (_: InterruptedException) {}
                }
            }
            InternalScanType.APK, InternalScanType.MEDIA, InternalScanType.LOG -> {
                // Each such result lowers the count by one. Once it reaches zero, a waiting
                // FULL_SCAN call resumes and later awaits return at once.
                e.latch.countDown()
            }
            else -> {}
        }

        when (internalScanType) {
            InternalScanType.SDCARD_CACHE, InternalScanType.SYSTEM_CACHE, InternalScanType.MEMORY,
            InternalScanType.MORE, InternalScanType.SYSTEM_GARBAGE, InternalScanType.RESIDUAL,
            InternalScanType.ADV -> base.onScanResult(scanType, internalScanType, result, extras)

            InternalScanType.FULL_SCAN -> {
                // Merge queued items into each cached result, skipping paths that are already present
                var media = ScanResultCache.INSTANCE.get(103) ?: TypedScanResult(103)
                // The snapshot is taken before any additions, so queued items are checked only
                // against the original items and not against each other. Example: cached paths a,b
                // plus queued b,c,c gives a,b,c,c. Cost grows with queue size times cached size.
                var old = ArrayList(media.items)
                for (item in ScanQueues.waiting) {
                    var isNew = true
                    for (existing in old) if (item.path == existing.path) isNew = false
                    if (isNew) media.items.add(item)
                }
                // Recomputed after the merge so that the checksum matches the list actually
                // delivered.
                media.checksum = computeChecksum(media.items)
                // Each category is a separate delegate call on this thread, in the order of this
                // block. The delegate sees this category before any of the later ones are merged.
                base.onScanResult(scanType, internalScanType, media, extras)

                // Same merge as above, drawing on queue125 instead of the waiting queue.
                val sub = ScanResultCache.INSTANCE.get(125) ?: TypedScanResult(125)
                old = ArrayList(sub.items)
                for (item in ScanQueues.queue125) {
                    var isNew = true
                    for (existing in old) if (item.path == existing.path) isNew = false
                    if (isNew) sub.items.add(item)
                }
                sub.checksum = computeChecksum(sub.items)
                base.onScanResult(scanType, internalScanType, sub, extras)

                val video = ScanResultCache.INSTANCE.get(126) ?: TypedScanResult(126)
                old = ArrayList(video.items)
                for (item in ScanQueues.queue126) {
                    var isNew = true
                    for (existing in old) if (item.path == existing.path) isNew = false
                    if (isNew) video.items.add(item)
                }
                video.checksum = computeChecksum(video.items)
                base.onScanResult(scanType, internalScanType, video, extras)

                // Same pattern for entry 101 and queue101. An empty queue leaves the items as
                // cached but still recomputes the checksum and delivers.
                val archive = ScanResultCache.INSTANCE.get(101) ?: TypedScanResult(101)
                old = ArrayList(archive.items)
                for (item in ScanQueues.queue101) {
                    var isNew = true
                    for (existing in old) if (item.path == existing.path) isNew = false
                    if (isNew) archive.items.add(item)
                }
                archive.checksum = computeChecksum(archive.items)
                base.onScanResult(scanType, internalScanType, archive, extras)

                val document = ScanResultCache.INSTANCE.get(124) ?: TypedScanResult(124)
                old = ArrayList(document.items)
                for (item in ScanQueues.queue124) {
                    var isNew = true
                    for (existing in old) if (item.path == existing.path) isNew = false
                    if (isNew) document.items.add(item)
                }
                document.checksum = computeChecksum(document.items)
                base.onScanResult(scanType, internalScanType, document, extras)

                val modified = ScanResultCache.INSTANCE.get(110) ?: TypedScanResult(110)
                old = ArrayList(modified.items)
                // Draws on the changed collection rather than a numbered queue. Path matching and
                // the checksum step are the same.
                for (item in ScanQueues.changed) {
                    var isNew = true
                    for (existing in old) if (item.path == existing.path) isNew = false
                    if (isNew) modified.items.add(item)
                }
                modified.checksum = computeChecksum(modified.items)
                base.onScanResult(scanType, internalScanType, modified, extras)

                val notes = ScanResultCache.INSTANCE.get(105) ?: TypedScanResult(105)
                old = ArrayList(notes.items)
                for (item in ScanQueues.queue105) {
                    var isNew = true
                    for (existing in old) if (item.path == existing.path) isNew = false
                    if (isNew) notes.items.add(item)
                }
                notes.checksum = computeChecksum(notes.items)
                base.onScanResult(scanType, internalScanType, notes, extras)

                // Same pattern for entry 111 and queue111. All these merges run only after the
                // latch wait above has finished.
                val clipboard = ScanResultCache.INSTANCE.get(111) ?: TypedScanResult(111)
                old = ArrayList(clipboard.items)
                for (item in ScanQueues.queue111) {
                    var isNew = true
                    for (existing in old) if (item.path == existing.path) isNew = false
                    if (isNew) clipboard.items.add(item)
                }
                clipboard.checksum = computeChecksum(clipboard.items)
                base.onScanResult(scanType, internalScanType, clipboard, extras)

                val contacts = ScanResultCache.INSTANCE.get(112) ?: TypedScanResult(112)
                old = ArrayList(contacts.items)
                for (item in ScanQueues.queue112) {
                    var isNew = true
                    for (existing in old) if (item.path == existing.path) isNew = false
                    if (isNew) contacts.items.add(item)
                }
                contacts.checksum = computeChecksum(contacts.items)
                base.onScanResult(scanType, internalScanType, contacts, extras)

                val messages = ScanResultCache.INSTANCE.get(113) ?: TypedScanResult(113)
                old = ArrayList(messages.items)
                for (item in ScanQueues.queue113) {
                    var isNew = true
                    for (existing in old) if (item.path == existing.path) isNew = false
                    if (isNew) messages.items.add(item)
                }
                messages.checksum = computeChecksum(messages.items)
                base.onScanResult(scanType, internalScanType, messages, extras)

                val calendar = ScanResultCache.INSTANCE.get(115) ?: TypedScanResult(115)
                old = ArrayList(calendar.items)
                for (item in ScanQueues.queue115) {
                    var isNew = true
                    for (existing in old) if (item.path == existing.path) isNew = false
                    if (isNew) calendar.items.add(item)
                }
                calendar.checksum = computeChecksum(calendar.items)
                base.onScanResult(scanType, internalScanType, calendar, extras)

                val bookmarks = ScanResultCache.INSTANCE.get(118) ?: TypedScanResult(118)
                old = ArrayList(bookmarks.items)
                for (item in ScanQueues.queue118) {
                    var isNew = true
                    for (existing in old) if (item.path == existing.path) isNew = false
                    if (isNew) bookmarks.items.add(item)
                }
                bookmarks.checksum = computeChecksum(bookmarks.items)
                base.onScanResult(scanType, internalScanType, bookmarks, extras)

                val settings1 = ScanResultCache.INSTANCE.get(119) ?: TypedScanResult(119)
                old = ArrayList(settings1.items)
                for (item in ScanQueues.queue119) {
                    var isNew = true
                    for (existing in old) if (item.path == existing.path) isNew = false
                    if (isNew) settings1.items.add(item)
                }
                settings1.checksum = computeChecksum(settings1.items)
                base.onScanResult(scanType, internalScanType, settings1, extras)

                val notifications1 = ScanResultCache.INSTANCE.get(122) ?: TypedScanResult(122)
                old = ArrayList(notifications1.items)
                for (item in ScanQueues.queue122) {
                    var isNew = true
                    for (existing in old) if (item.path == existing.path) isNew = false
                    if (isNew) notifications1.items.add(item)
                }
                notifications1.checksum = computeChecksum(notifications1.items)
                base.onScanResult(scanType, internalScanType, notifications1, extras)

                // Fills a keyed map instead of the flat item list, so it uses no path check.
                val groupedDuplicates = ScanResultCache.INSTANCE.get(127) ?: TypedScanResult(127)
                // putAll replaces any entry already held under the same key with the value from
                // storageMap, and keys not yet present are added.
                groupedDuplicates.itemsByParent.putAll(ScanQueues.storageMap)
                // The checksum is computed over items alone, so the entries just added to
                // itemsByParent do not change it.
                groupedDuplicates.checksum = computeChecksum(groupedDuplicates.items)
                base.onScanResult(scanType, internalScanType, groupedDuplicates, extras)

                // Runs only after all categories have been delivered, so the next full scan starts
                // from emptied queues. Clearing earlier would deliver results without the queued
                // additions.
                ScanQueues.clear()
                if (scanType != ScanType.DUPLICATE_FILE) {
                    // The !! throws if ScanSdk returns no application context. By then every
                    // category has already been delivered.
                    val context = ScanSdk.appContext()!!
                    // Receives the same groupedDuplicates object that was just sent to the
                    // delegate, including the map entries merged above.
                    DuplicateFinder.INSTANCE.findDuplicates(context, groupedDuplicates)
                }
            }
            else -> {}
        }
    }
}
