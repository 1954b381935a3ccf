/*
 * String helpers for storage paths: they split a path into named segments, join and finish
 * directory paths, and build hash keys. buildHashKey splits a path at its first two '/' through
 * splitRealPath, passes the first two parts through Digests.pathHasher.dirHash and joins them with
 * '+', the separator that splitMd5Segments splits on. joinPaths ends in resolveDirectoryPath,
 * which asks the file system whether the path is a directory. stripVolumePrefix reads the context
 * held by ScanSdk and the mount list from IoUtils3, so it returns "" until that context is set.
 */
package app.storage

import android.text.TextUtils
import app.scan.cache.ScanSdk
import app.storage2.IoUtils3
import java.io.File

class PathUtils {
    companion object PathHelper {
        /**
         * 取路径最后一段名；仅以 '/' 为分隔符。
         */
        fun getLastSegment(path: String?): String? {
            // Null and empty input come back unchanged.
            if (path == null || path.isEmpty()) return path
            val i = path.lastIndexOf('/')
            // With no '/' or only a leading one the whole path is returned, e.g. "abc" -> "abc"
            // and "/a" -> "/a".
            if (i <= 0) return path
            val start = i + 1
            // With a trailing '/' the start index equals the length, so "a/b/" comes back whole,
            // while "a/b" gives "b".
            return if (start < path.length) path.substring(start) else path
        }

        fun getParentName(path: String?): String? {
            // File.parent splits on the platform separator, and the name is then cut after the
            // last '/', e.g. "/a/b/c.txt" -> "/a/b" -> "b". A path with no parent gives null, and
            // a parent with no '/' is returned whole.
            val parent = path?.let { File(it).parent }
            return parent?.substring(parent.lastIndexOf('/') + 1)
        }

        /**
         * Splits realPath at its first two '/' into up to three parts.
         * The middle part is trimmed; without any '/' the whole trimmed path is the first part.
         */
        fun splitRealPath(realPath: String): Array<String?> {
            val parts = arrayOfNulls<String>(3)
            // Example: "x/ y /z/w" -> ["x", "y", "z/w"]. A leading '/' makes the first part empty,
            // e.g. "/a/b" -> ["", "a", "b"].
            var start = realPath.indexOf('/')
            if (start != -1) {
                parts[0] = realPath.substring(0, start)
                start++
                var end = realPath.indexOf('/', start)
                var subPath: String
                // With only one '/', the third part stays null, e.g. "dir/ n " -> ["dir", "n",
                // null].
                if (end == -1) {
                    subPath = realPath.substring(start)
                    // trim characters <= ' ' from both ends
                    var left = 0
                    var right = subPath.length - 1
                    var startFound = false
                    // The loop first moves left past characters <= ' ', then flips startFound and
                    // moves right back. This is the rule of java.lang.String.trim, not of Kotlin's
                    // trim(), which tests isWhitespace.
                    while (left <= right) {
                        val isBlankChar = subPath[if (!startFound) left else right] <= ' '
                        if (!startFound) {
                            if (!isBlankChar) {
                                startFound = true
                                continue
                            }
                            left++
                            continue
                        }
                        if (!isBlankChar) break
                        right--
                    }
                    // An all-blank part ends with left past right, which gives the empty string.
                    val matchedSubPath = subPath.subSequence(left, right + 1).toString()
                    parts[1] = matchedSubPath
                    return parts
                }
                subPath = realPath.substring(start, end)
                // trim characters <= ' ' from both ends
                var left = 0
                var right = subPath.length - 1
                var startFound = false
                while (left <= right) {
                    val isBlankChar = subPath[if (!startFound) left else right] <= ' '
                    if (!startFound) {
                        if (!isBlankChar) {
                            startFound = true
                            continue
                        }
                        left++
                        continue
                    }
                    if (!isBlankChar) break
                    right--
                }
                val matchedSubPath = subPath.subSequence(left, right + 1).toString()
                parts[1] = matchedSubPath
                start = end + 1
                // The rest after the second '/' is kept as is, untrimmed and with any further '/'.
                parts[2] = realPath.substring(start)
                return parts
            } else {
                // trim characters <= ' ' from both ends
                var left = 0
                var right = realPath.length - 1
                var startFound = false
                while (left <= right) {
                    val isBlankChar = realPath[if (!startFound) left else right] <= ' '
                    if (!startFound) {
                        if (!isBlankChar) {
                            startFound = true
                            continue
                        }
                        left++
                        continue
                    }
                    if (!isBlankChar) break
                    right--
                }
                val matchedSubPath = realPath.subSequence(left, right + 1).toString()
                // Without any '/', only the first part is set, and the other two stay null.
                parts[0] = matchedSubPath
            }

            return parts
        }

        fun getParentDirName(file: File): String? {
            // Example: "/a/b/c" -> parent "/a/b" -> "b". A file with no parent gives null.
            return file.parent?.let { p -> p.substring(p.lastIndexOf('/') + 1) }
        }

        fun getTopLevelName(rootPath: String, filePath: String): String {
            // first segment of filePath below rootPath, "SDCARD" if there is none
            return if (rootPath.length >= filePath.length) "SDCARD" else {
                val remainder = filePath.substring(rootPath.length)
                val slashIndex = remainder.indexOf('/')
                if (slashIndex > 0) remainder.substring(0, slashIndex) else "SDCARD"
            }
        }

        fun joinPaths(parent: String?, child: String?): String? {
            // A null or empty part on either side gives null, not a partial path.
            if (TextUtils.isEmpty(parent) || TextUtils.isEmpty(child)) return null
            var p = parent!!
            // Only one leading '/' of the child is dropped, so "/a" plus "/b" gives "/a/b", but
            // "//b" would keep one doubled slash.
            if (!p.endsWith("/")) p = "$p/"
            var c = child!!
            if (c.startsWith("/")) c = c.substring(1)
            return resolveDirectoryPath(p + c)
        }

        /**
         * Splits md5segs at its first two '+' into up to three parts.
         * The middle part is trimmed; without any '+' the whole trimmed string is the first part.
         */
        fun splitMd5Segments(md5segs: String): Array<String?> {
            // The same split as splitRealPath, with '+' as the separator, e.g. "h1+ h2 +rest" ->
            // ["h1", "h2", "rest"]. It reads back keys in the form buildHashKey writes.
            val parts = arrayOfNulls<String>(3)
            var start = md5segs.indexOf('+')
            if (start != -1) {
                parts[0] = md5segs.substring(0, start)
                start++
                var end = md5segs.indexOf('+', start)
                val subPath: String
                if (end == -1) {
                    subPath = md5segs.substring(start)
                    // trim characters <= ' ' from both ends
                    var left = 0
                    var right = subPath.length - 1
                    var startFound = false
                    while (left <= right) {
                        val isBlankChar = subPath[if (!startFound) left else right] <= ' '
                        if (!startFound) {
                            if (!isBlankChar) {
                                startFound = true
                                continue
                            }
                            left++
                            continue
                        }
                        if (!isBlankChar) break
                        right--
                    }
                    val matchedSubPath = subPath.subSequence(left, right + 1).toString()
                    parts[1] = matchedSubPath
                    return parts
                }

                subPath = md5segs.substring(start, end)
                // trim characters <= ' ' from both ends
                var left = 0
                var right = subPath.length - 1
                var startFound = false
                while (left <= right) {
                    val isBlankChar = subPath[if (!startFound) left else right] <= ' '
                    if (!startFound) {
                        if (!isBlankChar) {
                            startFound = true
                            continue
                        }
                        left++
                        continue
                    }
                    if (!isBlankChar) break
                    right--
                }
                val matchedSubPath = subPath.subSequence(left, right + 1).toString()
                parts[1] = matchedSubPath
                start = end + 1
                parts[2] = md5segs.substring(start)
                return parts
            } else {
                // trim characters <= ' ' from both ends
                var left = 0
                var right = md5segs.length - 1
                var startFound = false
                while (left <= right) {
                    val isBlankChar = md5segs[if (!startFound) left else right] <= ' '
                    if (!startFound) {
                        if (!isBlankChar) {
                            startFound = true
                            continue
                        }
                        left++
                        continue
                    }
                    if (!isBlankChar) break
                    right--
                }
                val matchedSubPath = md5segs.subSequence(left, right + 1).toString()
                parts[0] = matchedSubPath
            }

            return parts
        }

        fun resolveDirectoryPath(path: String): String? {
            if (TextUtils.isEmpty(path)) return null
            if ("/" == path) return path
            // isDirectory checks the disk, so a path that does not exist, or a file, is returned
            // without a trailing '/'.
            return if (File(path).isDirectory && !path.endsWith("/")) {
                "$path/"
            } else path
        }

        fun buildHashKey(realPath: String): String? {
            val parts = splitRealPath(realPath)
            if (parts.size > 2) {
                // hashed first and second part, then the plain rest, joined by '+'
                val md5bd = StringBuilder()
                // Empty parts are skipped together with their '+'. "a/b/c.txt" gives
                // dirHash(a)+"+"+dirHash(b)+"+c.txt", while "/a/b" gives a key that begins with
                // '+'.
                if (!TextUtils.isEmpty(parts[0])) md5bd.append(Digests.pathHasher.dirHash(parts[0]!!))
                if (!TextUtils.isEmpty(parts[1])) md5bd.append("+").append(Digests.pathHasher.dirHash(parts[1]!!))
                if (!TextUtils.isEmpty(parts[2])) md5bd.append("+").append(parts[2])
                // The whole key is lowercased, including the plain third part.
                return md5bd.toString().lowercase()
            }
            return null
        }

        fun stripVolumePrefix(absolutePath: String?): String {
            // Without a context the mount list can't be read, so "" is returned.
            val context = ScanSdk.getContext()
            if (context == null) return ""
            if (TextUtils.isEmpty(absolutePath)) return ""
            var p = absolutePath!!
            val volumes = IoUtils3.INSTANCE.getMountedPaths(context)
            // Only the first mount path that is a prefix is used. replace then removes every
            // occurrence of it in p, not only the leading one.
            for (vol in volumes) {
                if (p.startsWith(vol)) {
                    p = p.replace(vol, "")
                    break
                }
            }
            // The "Android/" prefixes only match when the mount path ended in '/'. Example: with
            // mount "/storage/emulated/0/", "/storage/emulated/0/DCIM/a.jpg" -> "DCIM/a.jpg" ->
            // "DCIM". If the remainder still starts with '/', the first segment is "".
            if (!p.startsWith("Android/data/") && !p.startsWith("Android/obb/")) {
                val segs = p.split("/").toTypedArray()
                if (segs.isNotEmpty()) return segs[0]
            }
            return ""
        }

        /**
         * 提取 filePath 中紧跟 rootPath 的 "Android/data/" 下的包名（前缀比较不区分大小写）。
         */
        fun getAndroidDataName(rootPath: String, filePath: String): String? {
            // Lowercasing is only used for the prefix check at the rootPath offset. The package
            // name is cut from the original filePath, so its case is kept.
            val lowerPath = filePath.lowercase()
            if (lowerPath.startsWith("android/data/", rootPath.length)) {
                // Example: root "/sdcard/" (8 chars) plus 13 chars gives pkgStart 21, so
                // "/sdcard/Android/data/com.x/files/a" -> "com.x".
                val pkgStart = rootPath.length + "android/data/".length
                val end      = filePath.indexOf('/', pkgStart)
                // A '/' must follow the package name, so a path ending at "…/Android/data/com.x"
                // gives null. pkgStart > 13 also requires a non-empty rootPath.
                return if (end > 0 && pkgStart > "android/data/".length && end <= filePath.length) {
                    filePath.substring(pkgStart, end)
                } else null
            }
            return null
        }

    }
}
