package app.storage

import android.text.TextUtils
import java.io.File

// Drops one trailing separator and appends "0", e.g. "/mnt/storage" -> "/mnt/storage0"
fun normalizeRoot(rootPath: String) =
    if (TextUtils.isEmpty(rootPath)) "0"
    else if (rootPath[rootPath.length-1] == File.separatorChar) rootPath.substring(0, rootPath.length - 1) + "0"
    else rootPath + "0"

/**
 * An empty path becomes the separator alone.
 */
fun ensureTrailingSeparator(path: String) = if (TextUtils.isEmpty(path)) File.separator
    else if (path[path.length-1] == File.separatorChar) path else path + File.separatorChar

/**
 * Entries are not trimmed. An empty string yields one empty entry, and null yields an empty array.
 */
fun splitCommaList(paths: String?) = paths?.split(",")?.toTypedArray() ?: arrayOf<String>()

/**
 * Trims blanks and drops trailing separators, e.g. "/storage/emulated/0/" -> "/storage/emulated/0";
 * the root "/" stays as it is.
 */
fun trimPath(path: String?): String? {
    if (path == null) return null
    var out = path.trim()
    while (out.length > 1 && out.endsWith(File.separator)) out = out.substring(0, out.length - 1)
    return out
}
