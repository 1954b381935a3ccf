/*
 * Provides file-system helpers for a storage cleaner: a reflective bridge to a hidden platform
 * permission call, and a nested FileCleaner that measures, collects and deletes files. computeSize
 * and sumDocumentSize add up sizes by recursing one level at a time up to
 * ScanSdk.scanConfig.deepScanFileLevel, and computeSize skips directories whose canonical path
 * differs from their absolute path. cleanFile leads into deleteChildren and deleteFile, which
 * record freed bytes in a ScanSummary and then remove parent directories left empty.
 * collectDocument and collectFiles walk document trees or plain paths into sets the caller
 * supplies.
 */
package app.storage

import app.cache.scan.StopListener
import app.cache4.DocumentFileInfo
import app.clean.scan.ScanType

import app.providers.DocumentInfo
import app.providers.InternalScanType
import app.providers.ScanCallbacks
import app.providers.ScanFileTypes
import app.scan.cache.ScanSdk
import app.storage2.ScanSummary
import app.storage2.SearchItem
import java.io.File
import java.lang.reflect.Method

object PermissionUtils {
    @JvmField
    var setPermissionsMethod: Method? = null

    @JvmStatic
    fun setPermissions(path: String, mode: Int, uid: Int, gid: Int): Int {
        return try {
            if (setPermissionsMethod == null) {
                val fileUtilsClass = Class.forName("android.os.FileUtils")
                val method = fileUtilsClass.getDeclaredMethod(
                    "setPermissions",
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                // Allows the call to go ahead even if the method is not public.
                method.isAccessible = true
                setPermissionsMethod = method
            }
            // The receiver is null because the method is invoked as a static method.
            setPermissionsMethod?.invoke(null, path, mode, uid, gid) as? Int ?: -1
        } catch (e: Exception) {
            -1
        }
    }

        object FileCleaner {
            /**
             * Sums item sizes and removes null entries from the caller's list through the
             * iterator, so the list is changed in place. Any exception, such as remove on a
             * read-only list, is swallowed and the partial total is returned. A null or empty list
             * gives 0.
             */
            fun sumSizes(items: MutableList<SearchItem?>?): Long {
                var total = 0L
                if (items != null && items.isNotEmpty()) {
                    val iterator = items.iterator()
                    try {
                        while (iterator.hasNext()) {
                            val item = iterator.next()
                            if (item == null) {
                                iterator.remove()
                                continue
                            }
                            total += item.size
                        }
                    } catch (e: Exception) {
                    }
                }
                return total
            }

            /**
             * A null dir gives null. File.list also gives null when the path is not a directory or
             * cannot be read.
             */
            fun listFileNames(dir: File?): Array<String>? {
                if (dir == null) return null
                return try {
                    dir.list()
                } catch (e: Exception) {
                    null
                }
            }

            /**
             * Returns the text after the last dot, but only when that dot comes after the last
             * separator. For example, "/a/b.tar.gz" gives "gz", "/a.d/file" gives "" and "x."
             * gives "". Null or blank input is returned unchanged.
             */
            fun extractExtension(target: String?): String? {
                if (target == null) return target
                if (target.trim { it <= ' ' }.isEmpty()) return target
                val dotIndex = target.lastIndexOf(".")
                val separatorIndex = target.lastIndexOf(File.separator)
                var extension = ""
                if (dotIndex == -1) return ""
                // 点号在最后一个路径分隔符之后才算扩展名
                if (separatorIndex < dotIndex) {
                    extension = target.substring(dotIndex + 1)
                }
                return extension
            }

            /**
             * Deletes everything under target and adds each freed size to deleteResult. If list()
             * gives null or nothing, target itself is passed to deleteFile.
             */
            fun deleteChildren(target: File, depth: Int, deleteResult: ScanSummary, expire: Boolean, timeKey: String?) {
                if (target.exists()) {
                    val members = target.list()
                    if (members.isNullOrEmpty()) {
                        deleteFile(target)
                        return
                    }
                    for (i in members.indices) {
                        val file = File(target, members[i])
                        if (file.isDirectory) {
                            // 符号链接目录不进入
                            var suspicious = false
                            try {
                                // Only the parent is made canonical. A difference therefore comes
                                // from the last path part resolving somewhere else, as a linked
                                // directory does. If the check throws, suspicious stays false and
                                // the directory is still entered.
                                val checked = if (file.parent == null) file else File(file.parentFile?.canonicalFile, file.name)
                                suspicious = checked.canonicalFile != checked.absoluteFile
                            } catch (e: Exception) {
                            }
                            // cleanFile starts at depth 0, so directories are entered down to
                            // depth 15. Deeper or flagged directories fall through and are handled
                            // as single entries.
                            if (!suspicious && depth <= 15) {
                                deleteChildren(file, depth + 1, deleteResult, expire, timeKey)
                                continue
                            }
                        }
                        // When expire is set, a path outside "Android/data/" is recorded with
                        // addRestricted, and the method returns without deleting it, in two cases.
                        // The first is an extension listed in cacheDirNames. The second is an
                        // extension longer than two characters whose text after its first
                        // character yields a package name through MimeUtil.
                        if (expire) {
                            kotlin.runCatching block@{
                                val filePath = file.absolutePath
                                val extension = extractExtension(filePath)
                                // return@block leaves only the runCatching lambda, so an entry
                                // without an extension goes on to deletion.
                                if (extension.isNullOrEmpty()) return@block
                                if (ScanFileTypes.cacheDirNames.contains(extension)) {
                                    if (!filePath.contains("Android/data/")) {
                                        deleteResult.addRestricted(filePath)
                                        return
                                    }
                                } else if (extension.length > 2 && MimeUtil.isPackageName(
                                        MimeUtil.extractPackage(
                                            extension.substring(1)
                                        )
                                    ) && !filePath.contains("Android/data/")
                                ) {
                                    deleteResult.addRestricted(filePath)
                                    return
                                }
                            }
                        }
                        // The length is read before deleting, because length() of a file that no
                        // longer exists is 0.
                        val fileSize = file.length()
                        if (deleteFile(file)) {
                            deleteResult.deleted = true
                            deleteResult.addFreed(fileSize)
                        }
                    }
                }
            }

            /**
             * A null or empty path counts as 0. Otherwise computeSize starts at depth 0.
             */
            fun getSizeOfPath(pathStr: String?): Long {
                if(pathStr.isNullOrEmpty()) return 0
                return computeSize(File(pathStr), 0)
            }

            /**
             * Gives null for an empty path, a path that does not exist, or an exception while
             * resolving the path.
             */
            fun canonicalPathOrNull(pathStr: String?): String? {
                if(pathStr.isNullOrEmpty()) return null
                val f = File(pathStr)
                if(!f.exists()) return null
                return try {
                    f.canonicalPath
                } catch (e: Exception) {
                    null
                }
            }

            /**
             * A file returns its length. A directory returns the sum of its children while depth
             * is at most deepScanFileLevel. For example, with a limit of 2, a directory at depth 2
             * is still listed, and its files at depth 3 are counted, but its subdirectories are
             * not expanded. Directories that are too deep, flagged, empty or unreadable count 0,
             * and so do paths that do not exist.
             */
            fun computeSize(target: File?, depth: Int): Long {
                if (target == null) return 0
                if (target.isFile) {
                    return target.length()
                }
                if (target.isDirectory) {
                    // 符号链接目录不计算
                    var suspicious = false
                    try {
                        val checked = if (target.parent == null) target else File(target.parentFile?.canonicalFile, target.name)
                        suspicious = checked.canonicalFile != checked.absoluteFile
                    } catch (e: Exception) {
                    }
                    var total = 0L
                    if (!suspicious && depth <= ScanSdk.scanConfig.deepScanFileLevel) {
                        val members = listFileNames(target)
                        if (!members.isNullOrEmpty()) {
                            var size: Long = 0
                            for (i in 0 until members.size) {
                                size += computeSize(File(target, members[i]), depth + 1)
                            }

                            total = size
                        }
                    }
                    return total
                }
                return 0
            }

            /**
             * Returns false if item is null, or if reading the parent or deleting throws or fails.
             * After a successful delete the result is true even if removing the parents throws.
             */
            fun deleteFile(item: File?): Boolean {
                if (item == null) return false
                var success = false
                val parent: File?
                try {
                    parent = item.parentFile
                    success = item.delete()
                } catch (e: Exception) {
                    return success
                }
                if (!success) return false
                try {
                    // 逐级删除空的父目录
                    var currentDir: File? = parent
                    var files = currentDir?.listFiles()
                    // For example, deleting /s/a/b/f removes b and then a if each is left empty,
                    // and stops at /s if it still has entries. The result of each delete is
                    // ignored. If a directory cannot be removed, its parent still lists it, so the
                    // loop stops there.
                    while (currentDir != null && files.isNullOrEmpty()) {
                        val nextParent = currentDir.parentFile
                        currentDir.delete()
                        files = nextParent?.listFiles()
                        currentDir = nextParent
                    }
                    return true
                } catch (e: Exception) {
                }
                return success
            }

            /**
             * A non-directory becomes a FileRecord in sink. Its size is added to root.size and
             * reported through cb.onScanning. A directory is expanded while depth is at most
             * deepScanFileLevel. listener is checked before each child, so a stop request ends the
             * walk partway. Nothing happens when there is no context.
             */
            fun collectDocument(
                root: SearchItem,
                target: DocumentFileInfo?,
                sink: MutableSet<SearchItem.FileRecord>,
                depth: Int,
                cb: ScanCallbacks?,
                org: Any?,
                scanType: ScanType,
                listener: StopListener
            ) {
                if (target == null) return
                val context = ScanSdk.getContext() ?: return
                if (!target.isDirectory) {
                    val uri = target.uri.toString()
                    val fileInfo = StoragePaths.resolveParts(context, uri)

                    // The modification time is recorded only when fileStatLevel is above 2;
                    // otherwise it is 0.
                    val timestamp = if (ScanSdk.scanConfig.fileStatLevel > 2) target.time else 0L
                    val fileSize = target.size
                    val fileRecord = SearchItem.FileRecord(
                        uri,
                        fileInfo[0],
                        fileSize,
                        timestamp,
                        fileInfo[2],
                        fileInfo[1]
                    )
                    sink += fileRecord
                    root.size += fileSize
                    cb?.onScanning(
                        scanType,
                        InternalScanType.SDCARD_CACHE,
                        0,
                        fileInfo[0],
                        fileSize,
                        null
                    )
                } else {
                    if (depth > ScanSdk.scanConfig.deepScanFileLevel) return
                    val members =
                        DocumentInfo.instance.listChildren(context, target.uri)
                    if (members.isEmpty()) return
                    for (member in members) {
                        if (listener.shouldStop()) return
                        collectDocument(
                            root,
                            member,
                            sink,
                            depth + 1,
                            cb,
                            org,
                            scanType,
                            listener
                        )
                    }
                }
            }

            /**
             * Sums the sizes of document files down to deepScanFileLevel. Each file sets
             * op.modifiedTime, so after the walk op holds the time of the last file visited. Gives
             * 0 when there is no context or target is null.
             */
            fun sumDocumentSize(
                target: DocumentFileInfo?,
                depth: Int,
                op: SearchItem
            ): Long {
                val context = ScanSdk.getContext()
                var total = 0L
                if (context == null) return 0L
                if (target == null) return 0
                if (!target.isDirectory) {
                    op.modifiedTime = target.time
                    return target.size
                }
                if (depth <= ScanSdk.scanConfig.deepScanFileLevel) {
                    val members = DocumentInfo.instance.listChildren(context, target.uri)
                    if (!members.isEmpty()) {
                        for (item in members) {
                            total += sumDocumentSize(item, depth + 1, op)
                        }
                    }
                }
                return total
            }

            /**
             * Deletes a single file or the contents of a directory and returns a new summary. A
             * missing file gives an empty summary. Any exception is swallowed, and the summary as
             * built so far is returned.
             */
            fun cleanFile(file: File, expire: Boolean, timeKey: String?): ScanSummary {
                var summary=ScanSummary()
                try {
                    if (!file.exists()) return summary
                    if (!file.isFile) {
                        deleteChildren(file, 0, summary, expire, timeKey)
                    } else {
                        if(expire){
                            var path=""
                            // runCatching is inline, so return summary inside it leaves cleanFile
                            // without deleting the file.
                            kotlin.runCatching {
                                path= file.absolutePath
                                val extension = extractExtension(path)
                                if (!extension.isNullOrEmpty()) {
                                    if (ScanFileTypes.cacheDirNames.contains(extension)) {
                                        if(!path.contains("Android/data/")){
                                            summary.addRestricted(path)
                                            return summary
                                        }
                                    }else if(extension.length > 2 && MimeUtil.isPackageName(MimeUtil.extractPackage(extension.substring(1)))){
                                        if(!path.contains("Android/data/")){
                                            summary.addRestricted(path)
                                            return summary
                                        }
                                    }
                                }
                            }
                        }
                        // The size is read before deletion, as in deleteChildren, so the freed
                        // amount is the file's real length.
                        val fileSize = file.length()
                        if (deleteFile(file)) {
                            summary.deleted = true
                            summary.addFreed(fileSize)
                        }
                    }
                } catch (e: Exception) {
                }
                return summary
            }

            /**
             * Adds the paths of files found under path. path must not be null, because File(null)
             * throws. Directories deeper than deepScanFileLevel are skipped, but a file reached by
             * the call is always added. A path that does not exist ends the call quietly, because
             * list() gives null.
             */
            fun collectFiles(
                path: String?,
                sink: MutableSet<String?>,
                depth: Int
            ) {
                val target = File(path)
                if (target.isFile) {
                    sink.add(path)
                } else {
                    if (depth > ScanSdk.scanConfig.deepScanFileLevel) return
                    val members = listFileNames(target)
                    if (members.isNullOrEmpty()) {
                        return
                    }
                    for (i in members.indices) {
                        collectFiles(File(target, members[i]).absolutePath, sink, depth + 1)
                    }
                }
            }
        }

}
