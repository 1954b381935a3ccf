/*
 * Supplies a new ScanApi instance each time it is invoked as a function.
 */
package app.scan.cache

import app.scan3.ScanApi

internal object  CacheFactory  : () -> ScanApi {

    override fun invoke(): ScanApi {
       return ScanApi()
    }

}
