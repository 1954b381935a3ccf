/*
 * Answers package questions for the storage code: whether an app is a system app, which packages
 * are installed, their display labels and their sizes. getInstalledPackageNames fills a
 * PackageInfo cache, and getAppLabel only resolves packages found in that cache, so labels come
 * back empty until the list has been loaded. On Android O and later, getPackageSize reads
 * StorageStatsManager and hands the result straight to a SizeCallback. On older releases it finds
 * a hidden getPackageSizeInfo method by reflection once, and the result goes to the
 * IPackageStatsObserver passed in.
 */
package app.storage

import android.app.usage.StorageStats
import android.app.usage.StorageStatsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import android.os.storage.StorageManager
import android.text.TextUtils
import android.content.pm.IPackageStatsObserver
import java.io.IOException
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap

object PackageSizeHelper {
    /**
     * Becomes true after the first reflective search, even one that found nothing, so the search
     * never repeats.
     */
    private var methodsResolved = false
    /**
     * Each scan stops at its first match, so at most one of method2Arg and method3Arg is ever set.
     */
    private var method2Arg: Method? = null
    private var method3Arg: Method? = null

    @JvmStatic
    fun getSystemGarbagePackages(): List<String> {
        // The same pseudo-package name is special-cased in getAppLabel.
        return listOf("internal.weak.app.system.garbage")
    }

    @JvmStatic
    fun isSystemApp(cxt: Context, packageName: String?): Boolean {
        return try {
            val packageManager = cxt.packageManager
            // A null name makes !! throw, and an unknown name throws NameNotFoundException; the
            // catch turns both into false.
            val packageInfo = packageManager.getPackageInfo(packageName!!, 0)
            if (packageInfo == null) {
                false
            } else {
                // Both factory-installed system apps and system apps that have been updated count
                // as system apps.
                packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0 ||
                        packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP != 0
            }
        } catch (ignored: Exception) {
            false
        }
    }

    /**
     * Only non-empty labels are stored, so a failed or blank lookup is retried on the next call.
     */
    private val labelCache: ConcurrentHashMap<String, String> = ConcurrentHashMap<String, String>()

    private val packageInfoCache = ConcurrentHashMap<String, PackageInfo>()

    @JvmStatic
    fun getInstalledPackageNames(context: Context?): List<String> {
        if (context == null) {
            return emptyList()
        }
        val packageNames: MutableList<String> = ArrayList<String>()
        // The cache is filled only while it is empty, so later calls reuse the first successful
        // snapshot and don't see later installs or removals.
        if (packageInfoCache.isEmpty()) {
            packageInfoCache.clear()
            try {
                val packageManager = context.packageManager
                // If this throws, the cache stays empty, an empty list is returned, and the next
                // call tries the load again.
                val packages = packageManager.getInstalledPackages(0)
                for (pi in packages!!) {
                    val pn = pi.packageName
                    packageInfoCache[pn] = pi
                }
            } catch (ignored: Exception) {
            }
        }
        try {
            for (pi in packageInfoCache.values) {
                val pn = pi.packageName
                packageNames.add(pn)
            }
            // The names come in the map's iteration order, not in the order the package manager
            // returned them.
            return packageNames
        } catch (e: Exception) {
            return emptyList()
        }
    }

    fun getAppLabel(context: Context?, packageName: String?): String {
        if (context == null) {
            return ""
        }
        if (packageName == null) {
            return ""
        }
        // The system-garbage pseudo-package gets a fixed string instead of a label from the
        // package manager.
        if (packageName == "internal.weak.app.system.garbage") {
            return "str_res_alis_system_junk"
        }
        val cacheLabel = labelCache[packageName]
        if (!TextUtils.isEmpty(cacheLabel)) {
            return cacheLabel!!
        }
        val pi: PackageInfo? = packageInfoCache[packageName]
        // A package that is installed but missing from the cache still returns an empty string.
        if (pi == null) {
            return ""
        }
        try {
            val packageManager = context.packageManager
            val label = pi.applicationInfo.loadLabel(packageManager).toString()
            if (!TextUtils.isEmpty(label)) {
                labelCache[packageName] = label
            }
            return label
        } catch (e: Exception) {
        }
        return ""
    }

    /**
     * Returns true when a size was delivered or a hidden size request was made. On O and later it
     * uses only the StorageStats path and ignores pm, userId and settingsAction.
     */
    fun getPackageSize(
        pm: PackageManager?, pkgName: String?,
        userId: Int, mContext: Context, settingsAction: IPackageStatsObserver, useStorageStats: Boolean,
        sizeCallback: SizeCallback?
    ): Boolean {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (useStorageStats) {
                val storageStatsManager = mContext.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager
                try {
                    // Queries the default volume for the calling process's user; the userId
                    // argument plays no part here.
                    val stats = storageStatsManager.queryStatsForPackage(
                        StorageManager.UUID_DEFAULT, pkgName!!, Process.myUserHandle()
                    )
                    // With a null callback, the stats are dropped and the method falls through to
                    // return false.
                    if (sizeCallback != null) {
                        sizeCallback.onStatsLoaded(pkgName, stats)
                        return true
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    // Only these two exceptions are caught; any other exception from the query
                    // reaches the caller.
                    return false
                } catch (e: IOException) {
                    e.printStackTrace()
                    return false
                }
            }
            return false
        }
        if (pm == null) {
            return false
        }
        // Older releases only expose package sizes through hidden PackageManager methods
        synchronized(PackageSizeHelper::class.java) {
            if (!methodsResolved) {
                try {
                    // The search looks at the runtime class of pm, the concrete implementation,
                    // where the hidden method is declared.
                    val methods = pm.javaClass.getDeclaredMethods()
                    var i = 0
                    val size = methods.size
                    while (i < size) {
                        // A match needs this exact name and two or three parameters; overloads
                        // with other counts are skipped.
                        if ("getPackageSizeInfo" == methods[i].getName()) {
                            if (methods[i].getParameterTypes().size == 2) {
                                method2Arg = methods[i]
                                method2Arg!!.setAccessible(true)
                                break
                            } else if (methods[i].getParameterTypes().size == 3) {
                                method3Arg = methods[i]
                                method3Arg!!.setAccessible(true)
                                break
                            }
                        }
                        i++
                    }
                    // The AsUser variant is searched only when no plain getPackageSizeInfo of a
                    // usable shape exists.
                    if (method2Arg == null && method3Arg == null) {
                        i = 0
                        val size = methods.size
                        while (i < size) {
                            if ("getPackageSizeInfoAsUser" == methods[i].getName()) {
                                if (methods[i].getParameterTypes().size == 2) {
                                    method2Arg = methods[i]
                                    method2Arg!!.setAccessible(true)
                                    break
                                } else if (methods[i].getParameterTypes().size == 3) {
                                    method3Arg = methods[i]
                                    method3Arg!!.setAccessible(true)
                                    break
                                }
                            }
                            i++
                        }
                    }
                } catch (ignored: Exception) {
                }
                // This is set even when the search threw, so a failed search makes every later
                // pre-O call return false.
                methodsResolved = true
            }
        }
        if (method3Arg != null) {
            try {
                // The three-argument form takes (package, userId, observer). If it fails, the code
                // falls through, and because method2Arg is then null, the method returns false.
                method3Arg!!.invoke(pm, pkgName, userId, settingsAction)
                return true
            } catch (ignored: Exception) {
            }
        }
        if (method2Arg != null) {
            try {
                // The two-argument form takes (package, observer), so userId is dropped.
                method2Arg!!.invoke(pm, pkgName, settingsAction)
            } catch (ignored: Exception) {
                return false
            }
            return true
        }
        return false
    }


    /**
     * getPackageSize calls this on the same thread, before it returns true.
     */
    interface SizeCallback {
        fun onStatsLoaded(packageName: String, stats: StorageStats)
    }
}
