/*
 * Runs an SD card index scan through MediaScanner on the IO dispatcher and reports its end to the
 * caller's listener. start resets the flags, enables MediaScanner and launches the scan, handing
 * it a Switchable whose call triggers the finish handler. That handler notifies the listener and
 * clears scanning. cancel sets stopped and disables MediaScanner, so a later finish report carries
 * true for stopped. Both volatile flags are shared between the caller's thread and the IO
 * coroutine.
 */
package app.scan3

import android.os.Bundle
import android.os.SystemClock
import app.alias.item.CleanItem
import app.clean.scan.ScanListener
import app.clean.scan.CleanCallback
import app.clean.scan.ScanType
import app.scan.cache.ScanSdk
import app.providers.FileScanListener
import app.providers.InternalScanType
import app.providers.ScanCallbacks
import app.providers.Switchable
import app.cache4.MediaScanner
import app.storage.ScopeHolder
import app.scan5.ScanCacheKt
import app.storage2.TypedScanResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class SdcardIndexScanApi:ScanCallback {
    /**
     * Set by cancel and reset by start, then passed to the listener at finish.
     */
    @JvmField
    @Volatile
    var stopped = false
    /**
     * True from start until the finish handler runs. isRunning returns it for any scan type.
     */
    @JvmField
    @Volatile
    var scanning = false

    override fun isRunning(scanType: ScanType): Boolean {
        return scanning

    }


    override fun cancel(scanType: ScanType) {
        stopped=true
        // Disables MediaScanner scanning; start turns it back on.
        MediaScanner.setScanEnabled(false)
    }

    /**
     * Ignores the given items and hands the callback and this instance to ScanCacheKt.end.
     */
    override fun select(item: java.util.ArrayList<CleanItem>, scanSdk: CleanCallback) {
        ScanCacheKt.end(scanSdk, this)
    }

    override fun unregister(listener: ScanListener) {

    }



    override fun start(scanType:ScanType, listener: ScanListener) {

        scanning=true
        stopped=false
        MediaScanner.setScanEnabled(true)
        val start = SystemClock.elapsedRealtime()
         val callbacks: ScanCallbacks = object : ScanCallbacks() {
            override fun onScanProgress(
                scanType: ScanType,
                internalScanType: InternalScanType,
                step: Int,
                scanPath: String,
                latest: Long,
                extras: Bundle?) {
                listener?.onItemFound(scanType, scanPath, latest, extras)
            }

            override fun onScanFinished(
                scanType: ScanType,
                internalScanType: InternalScanType,
                result: TypedScanResult?,
                extras: Bundle?
            ) {
                // Only a FileScanListener hears about the finish, but scanning is cleared either
                // way.
                val filelistener=listener as? FileScanListener
                filelistener?.onScanFinished(scanType,null,stopped)
                scanning=false

            }

        }

        ScopeHolder.scope.launch(Dispatchers.IO) {
            // The index scan reports completion through this callback
            MediaScanner.scan(ScanSdk.getContext(),object : Switchable{
                override fun setEnabled(enabled: Boolean) {
                    // The enabled value is ignored. Any call reports a finished full SD card index
                    // scan with no result or extras.
                    callbacks.onScanFinished(ScanType.SDCARD_INDEX_SCAN, InternalScanType.FULL_SCAN,null,null)
                }

            })
        }

    }

}
