/*
 * Turns external-storage document tree URIs into file paths. It strips a fixed URI prefix, turns
 * %2F into slashes and prepends the primary external volume's root. That root is cached in the
 * companion after the first successful lookup. resolveParts and lastTreeSegment reuse the same
 * stripping to pull out trailing segments.
 */
package app.storage

import android.content.Context
import android.text.TextUtils
import app.storage2.IoUtils3

class StoragePaths {

    companion object PathResolver {

        /**
         * Stays empty while no primary volume is found, so the lookup repeats on each call until
         * one is.
         */
        private var cachedPrefix = ""

        fun resolvePath(context: Context, uriPath: String): String {
            val raw = uriPath.replace(
                    "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata/document/primary%3A",
                    ""
            ).replace("%2F", "/")

            if (TextUtils.isEmpty(cachedPrefix)) {
                val primary = IoUtils3.INSTANCE.getPrimaryExternal()
                if (primary != null) cachedPrefix = primary.rootPath
            }
            return cachedPrefix + raw
        }

        fun resolveParts(context: Context, uriPath: String): Array<String> {
            val clean = resolvePath(context, uriPath)
            val segments = clean.split("/").toTypedArray()
            val size = segments.size
            var second = ""
            var last = ""
            // For "root/x/y.txt" second is x and last is y.txt. With fewer than two segments both
            // stay empty.
            if (size >= 2) {
                last = segments[segments.size - 1]
                second = segments[segments.size - 2]
            }
            return arrayOf(clean, second, last)
        }

        fun lastTreeSegment(uriPath: String): String {
            val trimmed = uriPath.replace(
                    "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata/document/primary%3A",
                    ""
            )
            // Splits the still-encoded remainder without the storage root, so "a%2Fb" yields b.
            val segments = trimmed.split("%2F")
            return if (segments.isNotEmpty()) segments[segments.size - 1] else ""
        }
    }
}
