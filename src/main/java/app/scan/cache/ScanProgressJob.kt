/*
 * Sends one progress value for a scan type to each snapshot listener and then to the optional
 * direct listener, with null as the third argument.
 */
package app.scan.cache

import app.clean.scan.ScanListener
import app.clean.scan.ScanType

internal class ScanProgressJob(private val listener: ScanListener?, private val type: ScanType, private val progress:Int) {

    fun execute(){
        ScanSdk.listenerSnapshot()?.forEach { item: ScanListener? ->
            item?.onItemProgress(
                type,
               progress, null
            )
        }
        listener?.onItemProgress(type, progress, null)

    }
}
