package app.scan5

import app.storage2.SearchItem

/**
 * The checksum of a scan result's items (path, size and modified time of each, in order), the MD5
 * of ScanCacheKt in hex; an empty list gives the digest of nothing.
 */
fun computeChecksum(items: List<SearchItem>): String {
    val text = StringBuilder()
    for (item in items) text.append(item.path).append('|').append(item.size).append('|').append(item.modifiedTime).append('\n')
    val digest = ScanCacheKt.md5(text.toString().toByteArray()) ?: return ""
    return digest.joinToString("") { "%02x".format(it) }
}
