/*
 * Holds one record of loosely typed settings and turns its encoded string fields into lookup
 * structures when asked. loadEntries reads `json` as a JSON array into `entries`. parseEntryMap
 * reads the same field as a pipe, colon and comma text format into the same map. localizedValue
 * then reads that map by the current locale tag, falling back to "en". parseLocaleEntries,
 * parseCsvSet and parsePathList each fill one collection from `locale`, `commaList` and
 * `pathsJson`, and each collection stays null until its parser has run on a non-empty source. The
 * companion builds a fresh list of fixed string constants each time it is read.
 */
package app.db

import android.text.TextUtils
import app.storage.LocaleUtils
import app.storage.splitCommaList
import java.util.TreeSet
import org.json.JSONArray

class IoUtils3 {

    var json_l: String? = null
    var extras: String? = null
    var commaList: String? = null

    /**
     * Keyed by path. Stays null until loadEntries or parseEntryMap runs on non-empty input.
     * loadEntries replaces the whole map, while parseEntryMap keeps an existing map and adds to
     * it, so calling them in different orders gives different contents.
     */
    var entries: HashMap<String, PathEntry?>? = null

    /**
     * Filled by parsePathList from pathsJson with empty items left out; null until that method
     * runs on non-empty input.
     */
    var paths: MutableList<String?>? = null

    var tagSpec: String? = null
    /**
     * Source text for parseLocaleEntries: comma-separated items, each made of colon-separated
     * fields.
     */
    var locale: String? = null
    var rawName: String? = null
    var localeSpec: String? = null
    /**
     * Read by both loadEntries (as a JSON array) and parseEntryMap (as pipe-separated text). Input
     * in the wrong format for one of them leaves `entries` as it was for that call, because
     * loadEntries catches the parse exception and parseEntryMap skips items that do not match.
     */
    var json: String? = null
    /**
     * Filled by parseLocaleEntries, which appends on every call, so calling it twice adds the same
     * items twice.
     */
    var localeTyped: MutableList<LocaleEntry?>? = null

    /**
     * Built by parseCsvSet from commaList. As a TreeSet it holds its items sorted and without
     * duplicates.
     */
    var csvSet: TreeSet<String?>? = null
    var tags: MutableList<String?>? = null

    /**
     * Passed to splitCommaList by parsePathList to produce `paths`.
     */
    var pathsJson: String? = null

    var children: MutableList<IoUtils3?>? = null
    var mode: Int = 0
    var flags: Int = 0

    var version: Int = 0
    var level: Int = 0
    var depthLimit: Int = 0
    var index: Int = 0
    var attemptCount: Int = 2
    var priority: Int = 1
    var parent: IoUtils3? = null

    /**
     * Parses `json` as a JSON array of objects and maps each object's "p" string to a new
     * PathEntry holding its "r" string. Missing keys come back from optString as empty strings
     * rather than null, so the map never gets a null key or a null value from this method.
     */
    fun loadEntries() {
        // Null or empty input returns at once and leaves any existing map untouched.
        if (TextUtils.isEmpty(json)) return

        try {
            val arr = JSONArray(json)
            // An empty array also returns early, so `entries` keeps its previous value (possibly
            // null) instead of becoming an empty map.
            if (arr.length() == 0) return

            // Replaces any previous map, including one built by parseEntryMap. The capacity is
            // sized to the array length.
            entries = HashMap<String, PathEntry?>(arr.length())
            for (i in 0..<arr.length()) {
                // getJSONObject throws if an element is not an object. The catch below then ends
                // the loop, and the pairs added before that element stay in the map.
                val o = arr.getJSONObject(i)
                val path = o.optString("p")
                val region = o.optString("r")
                val alias = o.optString("s")

                val e = PathEntry()
                // Only the "r" string is stored in the entry.
                e.value = region
                // If two objects share the same "p" value, the later one overwrites the earlier
                // one.
                entries!!.put(path, e)
            }
        } catch (e: Exception) {
            // ignore
        }
    }

    /**
     * Returns the value stored for the current locale tag. If there is no entry for that tag, or
     * its value is empty, it returns the "en" value instead. For example, with tag "fr" and a map
     * holding only "en" -> "Hello", the result is "Hello". It returns null when the map is null,
     * the tag is empty, or the fallback is also missing or empty.
     */
    fun localizedValue(): String? {
        if (entries == null) return null
        val lang = LocaleUtils.getLocaleTag()
        // With no locale tag, the method returns null without trying the "en" fallback.
        if (TextUtils.isEmpty(lang)) return null

        var e = entries!!.get(lang)
        // The fallback is taken both when the tag has no entry and when its entry has an empty
        // value.
        if (e == null || TextUtils.isEmpty(e.value)) e = entries!!.get("en")
        if (e == null) return null
        val v = e.value
        // An empty fallback value is reported as null, so callers never receive an empty string.
        return if (TextUtils.isEmpty(v)) null else v
    }

    /**
     * Parses `json` as text such as "a,b:42,x|c:7". Each pipe-separated item is split at its
     * colon. The first meta field becomes updatedAt, and every path before the colon maps to that
     * entry. In this example, "a" and "b" share one entry with 42, and "c" gets 7. The method adds
     * to an existing map rather than replacing it.
     */
    fun parseEntryMap() {
        if (TextUtils.isEmpty(json)) return

        // entries are separated by '|', each one is "path,path:meta,meta"
        val entriesArr = checkNotNull(json).split("|").toTypedArray()
        if (entriesArr.isEmpty()) return
        val n = entriesArr.size
        // Creates the map only when absent, so entries from an earlier loadEntries or
        // parseEntryMap call are kept and same-named paths are overwritten.
        if (entries == null) entries = HashMap<String, PathEntry?>(n)

        for (i in 0..<n) {
            // The item must contain exactly one colon. Text such as "a:1:2" splits into three
            // parts and is skipped, as is an item with no colon.
            val item = entriesArr[i].split(":").toTypedArray()
            if (item.size != 2) continue
            val pathsPart = item[0]
            val metaPart = item[1]
            // Items with nothing after the colon are skipped. Any meta fields after the first one
            // are ignored.
            if (TextUtils.isEmpty(metaPart)) continue

            // only the first meta item is used, parsed as a number
            var epochStr: String? = null
            val meta = metaPart.split(",").toTypedArray()
            if (meta.isEmpty()) continue

            epochStr = meta[0]

            // One PathEntry object is shared by every path listed in the same item, so changing it
            // through one key changes it for all of them.
            val entry = PathEntry()
            try {
                // A first meta field that is not a whole number throws here. Because the puts come
                // after this line, none of the item's paths are added, and the catch moves on to
                // the next item.
                entry.updatedAt = epochStr!!.toLong()

                // split paths by comma
                val ps = pathsPart.split(",").toTypedArray()
                // Paths are not trimmed or de-duplicated. A repeated path just writes the same
                // shared entry again.
                for (p in ps) {
                    entries!!.put(p, entry)
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * One parsed locale item. parseOne sets only locale and count, so alias, label and region keep
     * their defaults.
     */
    class LocaleEntry {
        var locale: String? = null
        var count: Int = 0
        var alias: String? = null
        var label: String? = null
        var region: String? = null

        companion object {
            /**
             * Splits on commas and parses each part with parseOne, keeping input order. Returns
             * null for null or empty input. Exceptions from parseOne are not caught, so a single
             * malformed part fails the whole call.
             */
            fun parseList(encoded: String?): MutableList<LocaleEntry?>? {
                if (TextUtils.isEmpty(encoded)) return null
                val out: MutableList<LocaleEntry?> = ArrayList<LocaleEntry?>()
                val parts = encoded!!.split(",").toTypedArray()
                for (p in parts) {
                    val e = parseOne(p)
                    // parseOne returns null for an empty part, for example the middle of
                    // "a:1:2,,b:3:4", so the list can hold null elements.
                    out.add(e)
                }
                return out
            }

            /**
             * Expects at least three colon-separated fields. Fewer fields throw an index
             * exception, and non-numeric second or third fields throw NumberFormatException. Count
             * ends up holding the third field: "en:3:7" gives locale "en" and count 7.
             */
            fun parseOne(sub: String): LocaleEntry? {
                if (TextUtils.isEmpty(sub)) return null
                val e = LocaleEntry()
                val items = sub.split(":").toTypedArray()
                e.locale = items[0]
                e.count = items[1].toInt()
                e.count = items[2].toInt()

                return e
            }
        }
    }

    /**
     * Appends the parsed items from `locale` to localeTyped, creating the list on first use.
     * Exceptions from LocaleEntry.parseOne reach the caller and leave the list unchanged, because
     * addAll runs only after parsing finishes.
     */
    fun parseLocaleEntries() {
        if (TextUtils.isEmpty(locale)) return
        if (localeTyped == null) localeTyped = ArrayList<LocaleEntry?>()
        // The not-null assertion holds here because parseList returns null only for empty input,
        // and that case has already returned above.
        localeTyped!!.addAll(LocaleEntry.parseList(locale)!!)
    }

    /**
     * Rebuilds csvSet from commaList on each call, replacing the previous set. Items are not
     * trimmed, so "b, a,b" yields the entries " a" and "b", sorted and with duplicates removed.
     * Empty input leaves the old set in place.
     */
    fun parseCsvSet() {
        if (TextUtils.isEmpty(commaList)) return
        val parts = commaList!!.split(",").toTypedArray()
        val list = listOf(*parts)
        csvSet = TreeSet<String?>(list)
    }

    /**
     * Rebuilds paths from pathsJson on each call. Empty input leaves the previous list unchanged.
     */
    fun parsePathList() {
        if (TextUtils.isEmpty(pathsJson)) return
        val parts =
            splitCommaList(pathsJson)
        // The capacity is sized to the number of parts, but the list can end up shorter because
        // empty parts are dropped below.
        paths = ArrayList<String?>(parts.size)
        for (p in parts) {
            if (TextUtils.isEmpty(p)) continue
            paths?.add(p)
        }
    }

    /**
     * Delegates to the default Object implementation, so the text shows the class name and
     * identity hash rather than any field values.
     */
    override fun toString(): String {
        return super.toString()
    }

    companion object {

        @JvmStatic
        val defaultPaths: MutableList<String?>
            get() {
                // A new list is built on every read, so callers may modify or sort it without
                // affecting later reads. Order and any repeats follow the add calls below.
                val out: MutableList<String?> = ArrayList<String?>()
                out.add("ZGF0YS9jb20ua2VyYW1pZGFzLnRpdGFuaXVtYmFja3Vw")
                out.add("dGVuY2VudC93ZWl5dW4=")
                out.add("ZGF0YS9va2N1cGlk")
                out.add("ZGF0YS9jb20ubWFydGludmlsbGFyLmFuZHJvaWQucXVyYW5pbmRvbmVzaWE=")
                out.add("ZGF0YS9ma2E=")
                out.add("YW5kcm9pZC9kYXRhL2NvbS5kcndlYg==")
                out.add("cGljdHVyZXMvLnRlbXBsdQ==")
                out.add("YW5kcm9pZC9kYXRhL2NvbS5nb29nbGUuYW5kcm9pZC5hcHBzLmdlbmllLmdlbmlld2lkZ2V0Lm5ld3MtY29udGVudC1jYWNoZQ==")
                out.add("YW5kcm9pZC9kYXRhL2NvbS5jYXRzdHVkaW8ucHJvbW8=")
                out.add("YW5kcm9pZC9kYXRhL2NvbS5tb2Jpc3lzdGVtcy5vZmZpY2U=")
                out.add("YW5kcm9pZC9kYXRhLy5jb20ubW9iaXN5c3RlbXMub2ZmaWNl")
                out.add("ZGF0YS9jb20ubWRjLmxpdmVtZWRpYQ==")
                out.add("YW5kcm9pZC9kYXRhLy5jb20ubW9iaXN5c3RlbXMuZmlsZW1hbg==")
                out.add("YW5kcm9pZC9kYXRhLy5jb20ubW9iaXN5c3RlbXMubXNkaWN0LmVtYmVkZGVkLndpcmVsZXNzLm94Zm9yZC5kaWN0aW9uYXJ5b2ZlbmdsaXNo")
                out.add("YW5kcm9pZC9kYXRhL2NvbS5nZWF4Z2FtZQ==")
                out.add("YW5kcm9pZC9kYXRhL21lLnBvdS5hcHA=")
                out.add("YW5kcm9pZC9kYXRhL2NvbS50ZW5jZW50Lm5ld3M=")
                out.add("ZGF0YS9pZ3NnYW1lcw==")
                out.add("Z2FtZWxvZnQvZ2FtZXMvc3BpZGVybWFu")
                out.add("Z2FtZWxvZnQvZ2FtZXMvZ2xvZnRhOGht")
                out.add("Z2FtZWxvZnQvZ2FtZXMvZ2xvZnRyM2hw")
                out.add("YW5kcm9pZC9kYXRhL2NvbS5pbnN0YWdyYW0uYW5kcm9pZC9jYWNoZQ==")
                out.add("cGljdHVyZXMvdnNjb2NhbS9leHBvcnQ=")
                out.add("YW5kcm9pZC9kYXRhL2NvbS5mYWNlYm9vay5rYXRhbmE=")
                out.add("YW5kcm9pZC9kYXRhL2NvbS5kcm9wYm94LmFuZHJvaWQvY2FjaGU=")
                out.add("YW5kcm9pZC9kYXRhL3Rlc3Rmb2xkZXI=")
                out.add("ZGF0YS9sYw==")
                out.add("YW5kcm9pZC9kYXRhL19jb20ubWF4bXB6LmF1ZGlvcGxheWVy")
                out.add("YW5kcm9pZC9kYXRhL2NvbS5nb29nbGUuYW5kcm9pZC55b3V0dWJl")
                out.add("YW5kcm9pZC9kYXRhL2NvbS5nbHUuYW5kcm9pZC5nd2FsbGV0")
                out.add("YW5kcm9pZC9kYXRhL2dhbWUuc3BlZWRjYXI=")
                out.add("YW5kcm9pZC9kYXRhL2NvbS5hbGVuc3cucGljZm9sZGVy")
                out.add("YW5kcm9pZC9kYXRhL2NvbS5uZW1vLnZpZG1hdGU=")
                out.add("dGVuY2VudC9vcGVuc2RrL2xvZ3MvY24uYW5kb3V5YQ==")
                out.add("YW5kcm9pZC9kYXRhL2NvbS5vcmFjbGUuaGFzaA==")
                out.add("YW5kcm9pZC9kYXRhL2NvbS5nb29nbGUuZXh0ZW5zaW9ucw==")
                out.add("YW5kcm9pZC9kYXRhL2NvbS5hbmRyb2lkLm5hdGl2ZS5ncmFmaWNz")
                out.add("YW5kcm9pZC9kdGdzeW5j")
                out.add("YmFpZHUvZmZpbnRlci9za2lu")
                out.add("YmFpZHUvZmZpbnRlci9pbWdfY2FjaGU=")
                out.add("YmFpZHUvZmZpbnRlci9zbw==")
                out.add("cGljdHVyZXMvaW5zdGFncmFtL2NhY2hl")
                out.add("YW5kcm9pZC9kYXRhL2NvbS5nb29nbGUuYW5kcm9pZC5nbXM=")
                out.add("YW5kcm9pZC9mYXJtZXJ5")
                out.add("dGVuY2VudC9tb2JpbGVxcQ==")
                out.add("YW5kcm9pZC9vYmIvY29tLmdhbWVsb2Z0LmFuZHJvaWQuYW5tcC5nbG9mdG00aG0=")
                out.add("ZGF0YS9kYWZlaW1vYmlsZQ==")
                out.add("YW5kcm9pZC9kYXRhL2NvbS5nYW1lbG9mdC5hbmRyb2lkLmFubXAuZ2xvZnRkbWht")
                out.add("YW5kcm9pZC9kYXRhL2NvbS5lYS5nYW1lcy5uZnMxM19yb3c=")
                out.add("YW5kcm9pZC9kYXRhL2NvbS5zZHMuYW5kcm9pZC50dHBvZA==")
                out.add("YW5kcm9pZC9vYmIvY29tLmdhbWVsb2Z0LmFuZHJvaWQuYW5tcC5nbG9mdGdnaG0=")
                out.add("dGVuY2VudC90bWFzc2lzdGFudHNkay9kb3dubG9hZC9jb20udGVuY2VudC5tb2JpbGVxcQ==")
                out.add("YW5kcm9pZC9kYXRhL2NvbS5tdC5tdHh4Lm10eHg=")
                out.add("YW5kcm9pZC9kYXRhL3ZzdHVkaW8uYW5kcm9pZC5jYW1lcmEzNjA=")
                out.add("YW5kcm9pZC9kYXRhL2NvbS5lc3Ryb25ncy5hbmRyb2lkLnBvcA==")
                out.add("YW5kcm9pZC9kYXRhL2NvbS5odGMuYWxidW0=")
                out.add("Z2FtZWxvZnQvZ2FtZXMvbGV0c2dvbGY=")
                out.add("dGVuY2VudC9tb2JpbGVxcWk=")
                out.add("YW5kcm9pZC9kYXRhL2NvbS5tdXpoaXdhbi5nYW1laGVscGVyLmJhY2t1cA==")
                out.add("YW5kcm9pZC9kYXRhL2lmZW5n")
                out.add("YW5kcm9pZC9kYXRhL2NvbS5zb2h1LmlucHV0bWV0aG9kLnNvZ291")
                out.add("YW5kcm9pZC9kYXRhL2NvbS5nb29nbGUuYW5kcm9pZC5hcHBzLm1hcHM=")
                out.add("YmFpZHUvZmZpbnRlci9iYWlkdWRvd25sb2Fkcy8udGh1bWJz")
                out.add("cGljdHVyZXMvc2NyZWVuc2hvdHMvdGVtcA==")
                out.add("cGljdHVyZXMvdGVtcA==")
                out.add("YW5kcm9pZC9kYXRhL2NvbS5pbWFuZ2kudGVtcGxlcnVuMg==")
                out.add("YW5kcm9pZC9kYXRhL29yZy52aWRlb2xhbi52bGM=")
                out.add("YW5kcm9pZC9kYXRhL2NvbS5raWxvby5zdWJ3YXlzdXJm")
                out.add("YW5kcm9pZC9kYXRhL2NvbS5kcmFnb25wbGF5")
                out.add("YW5kcm9pZC9kYXRhL2NvbS5zbnNzZGsuYXBp")
                out.add("YW5kcm9pZC9kYXRhL2NvbS5xem9uZQ==")
                out.add("dGVuY2VudC9xcXNlY3VyZQ==")
                out.add("YW5kcm9pZC9kYXRhL3R2LmRhbm1ha3UuYmlsaQ==")
                out.add("YW5kcm9pZC9kYXRhL2NvbS5haW0ucmFjaW5n")
                out.add("YW5kcm9pZC9kYXRhL2NvbS5hcHVzYXBwcy5sYXVuY2hlcg==")
                out.add("YW5kcm9pZC9kYXRhL2NvbS5nb29nbGUuYW5kcm9pZC5hcHBzLmRvY3MuZWRpdG9ycy5kb2Nz")
                out.add("YW5kcm9pZC9kYXRhL2NvbS5nb29nbGUuYW5kcm9pZC5hcHBzLmRvY3MuZWRpdG9ycy5zaGVldHM=")
                out.add("YW5kcm9pZC9kYXRhL2NvbS5odWF3ZWkuZ2FtZWJveA==")
                out.add("YW5kcm9pZC9kYXRhL2NvbS50cmVuZG1pY3JvLmZyZWV0bW1zLmdtb2Jp")
                out.add("YW5kcm9pZC9kYXRhL2VzLnNvY2lhbHBvaW50Lm1vbnN0ZXJsZWdlbmRz")
                out.add("YW5kcm9pZC9kYXRhL2NvbS5hbmRyb2lkLmdhbGxlcnkzZA==")
                out.add("dGVuY2VudC9hdWRpbw==")
                out.add("YmFpZHUvaW1l")
                out.add("ZGF0YS9jb2xvcm5vdGUvdGVtcA==")
                out.add("YmFpZHUvemV1cw==")
                out.add("ZGF0YS9jb20uY2hpbmFtb2JpbGUuY29udGFjdHMuaW0=")
                out.add("YmFpZHUvLmltYWdlY2FjaGU=")
                out.add("dGVuY2VudC9hc3Npc3RhbnQ=")
                out.add("YW5kcm9pZC9kYXRhL2NvbS50ZW5jZW50LnFxbGl2ZQ==")
                out.add("dGVuY2VudC9rYXJhb2tl")
                out.add("cGljdHVyZXMvcGhvdG9ibGVuZGVy")
                out.add("cGljdHVyZXMvdHJpcGFkdmlzb3I=")
                out.add("YW5kcm9pZC9kYXRhL2NvbS5jb29saXJpcy5tZWRpYQ==")
                out.add("dGVuY2VudC90ZW5jZW50bmV3cw==")
                out.add("YW5kcm9pZC9kYXRhL2NuLndwcy5tb2ZmaWNlX2VuZw==")
                out.add("YW5kcm9pZC9kYXRhL2NvbS5rYWthby50YWxr")
                out.add("YmFpZHUvZmx5Zmxvdy9kb3dubG9hZHM=")
                out.add("YW5kcm9pZC9kYXRhL2NvbS5hbmRyb2lkLm94b3RodWsuc2NhbndvcmRz")
                out.add("ZGF0YS9jb20uaWNvbm5lY3QuYXBwLnB0cy5h")
                out.add("YW5kcm9pZC9kYXRhL2NvbS5nb29nbGUuYW5kcm9pZC5tdXNpYw==")
                out.add("YW5kcm9pZC9kYXRhL2NvbS5kNDFkOGNkOThmMDBiMjA0ZTk4MDA5OThlY2Y4NDI3ZQ==")
                out.add("YW5kcm9pZC9kYXRhL2NvbS5zYW1zdW5nLmFjY2Vzc29yeS5jb250YWN0cw==")
                out.add("YW5kcm9pZC9vYmIvY29tLmRpc25leS5mcm96ZW5zYWdhX2dvbw==")
                out.add("YW5kcm9pZC9vYmIvY29tLmVhLmdhbWUuZmlmYTE0X3Jvdw==")
                out.add("YW5kcm9pZC9vYmIvY29tLmVhLmdhbWUuZmlmYTE1X3Jvdw==")
                out.add("YW5kcm9pZC9vYmIvY29tLmVhLmdhbWUubmZzMTRfcm93")
                out.add("YW5kcm9pZC9vYmIvY29tLmVhLmdhbWUucHZ6Ml9uYQ==")
                out.add("YW5kcm9pZC9vYmIvY29tLmVhLmdhbWUucHZ6Ml9yb3c=")
                out.add("YW5kcm9pZC9vYmIvY29tLmZnb2wuaHVuZ3J5c2hhcmtldm9sdXRpb24=")
                out.add("YW5kcm9pZC9vYmIvY29tLmZyb2dtaW5kLmJhZGxhbmQ=")
                out.add("YW5kcm9pZC9vYmIvY29tLmdhbWVsb2Z0LmFuZHJvaWQuYW5tcC5nbG9mdGE4aG0=")
                out.add("YW5kcm9pZC9vYmIvY29tLmdhbWVsb2Z0LmFuZHJvaWQuYW5tcC5nbG9mdGQ0aG0=")
                out.add("YW5kcm9pZC9vYmIvY29tLmdhbWVsb2Z0LmFuZHJvaWQuYW5tcC5nbG9mdG1taG0=")
                out.add("YW5kcm9pZC9vYmIvY29tLmdhbWVsb2Z0LmFuZHJvaWQuYW5tcC5nbG9mdHJhaG0=")
                out.add("YW5kcm9pZC9vYmIvY29tLmdhbWVsb2Z0LmFuZHJvaWQuYW5tcC5nbG9mdHN4aG0=")
                out.add("YW5kcm9pZC9vYmIvY29tLmdhdS5nby5sYXVuY2hlcmV4")
                out.add("YW5kcm9pZC9vYmIvY29tLmdsdS5mbGNuX25ldw==")
                out.add("YW5kcm9pZC9vYmIvY29tLmlnZy5jYXN0bGVjbGFzaA==")
                out.add("YW5kcm9pZC9vYmIvY29tLmltYW5naS50ZW1wbGVydW4=")
                out.add("YW5kcm9pZC9vYmIvY29tLmltYW5naS50ZW1wbGVydW4y")
                out.add("YW5kcm9pZC9vYmIvY29tLmp1bXBnYW1lcy5yc3dyYg==")
                out.add("YW5kcm9pZC9vYmIvY29tLmtpbG9vLnN1YndheXN1cmY=")
                out.add("YW5kcm9pZC9vYmIvY29tLm1hZGZpbmdlcmdhbWVzLmRlYWR0cmlnZ2Vy")
                out.add("YW5kcm9pZC9vYmIvY29tLm1hZGZpbmdlcmdhbWVzLmRlYWR0cmlnZ2VyMg==")
                out.add("YW5kcm9pZC9vYmIvY29tLm1hZGZpbmdlcmdhbWVzLmRlYWR6b25l")
                out.add("YW5kcm9pZC9vYmIvY29tLm1vamFuZy5taW5lY3JhZnRwZQ==")
                out.add("YW5kcm9pZC9vYmIvY29tLm5hdHVyYWxtb3Rpb24uY3NycmFjaW5n")
                out.add("YW5kcm9pZC9vYmIvY29tLm91dGZpdDcubXl0YWxraW5nYW5nZWxhZnJlZQ==")
                out.add("YW5kcm9pZC9vYmIvY29tLm91dGZpdDcubXl0YWxraW5ndG9tZnJlZQ==")
                out.add("YW5kcm9pZC9vYmIvY29tLnJheWFyay5jeXR1cy5mdWxs")
                out.add("YW5kcm9pZC9vYmIvY29tLnJlYWxkcmlmdHBvcnRuZXcuc2lwb24=")
                out.add("YW5kcm9pZC9vYmIvY29tLnJvY2tzdGFyLmd0YTM=")
                out.add("YW5kcm9pZC9vYmIvY29tLnJvY2tzdGFyZ2FtZXMuZ3Rhc2E=")
                out.add("YW5kcm9pZC9vYmIvY29tLnJvY2tzdGFyZ2FtZXMuZ3RhdmM=")
                out.add("YW5kcm9pZC9vYmIvY29tLnJvdmlvLmFuZ3J5YmlyZHNnbw==")
                out.add("YW5kcm9pZC9vYmIvY29tLnJvdmlvLmdvbGQ=")
                out.add("YW5kcm9pZC9vYmIvY29tLnNlZ2Euc29uaWNkYXNo")
                out.add("YW5kcm9pZC9vYmIvY29tLnNrZ2FtZXMudHJhZmZpY3JhY2Vy")
                out.add("YW5kcm9pZC9vYmIvY29tLnNxdWFyZWVuaXgucmVsaWNydW4=")
                out.add("YW5kcm9pZC9vYmIvY29tLnQya3Nwb3J0cy5uYmEyazEzYW5kcm9pZA==")
                out.add("YW5kcm9pZC9vYmIvY29tLnViaXNvZnQuYXNzYXNzaW4ucGlyYXRlcw==")
                out.add("YW5kcm9pZC9vYmIvY29tLnZpdmlkZ2FtZXMucmVhbGJveGluZw==")
                out.add("YW5kcm9pZC9vYmIvY29tLndiLmdvb2cuaW5qdXN0aWNl")
                out.add("YW5kcm9pZC9vYmIvb3JnLmNvY29zMmR4Lm5hdXRpbHVzY3JpY2tldDIwMTQ=")
                out.add("YW5kcm9pZC9kYXRhL2NvbS51Y21vYmlsZS5pbnRs")
                out.add("YW5kcm9pZC9kYXRhL2F0Lm5lci5sZXBzd29ybGQy")
                out.add("dGVuY2VudC9xem9uZS8uYXBwY2VudGVyaW1nY2FjaGU=")
                out.add("dGVuY2VudC9tb2J3aW4=")
                out.add("dGVuY2VudC9tb2J3aW5fZGF0YQ==")
                out.add("YmFpZHUvdGVtcGRhdGE=")
                out.add("YmFpZHUvcHVzaHNlcnZpY2U=")
                out.add("YW5kcm9pZC9kYXRhL2NvbS5jaGFydGJvb3N0LnNkaw==")
                out.add("YW5kcm9pZC9qem1vYg==")
                out.add("dGVuY2VudC9sb2c=")
                out.add("YW5kcm9pZC9kYXRhLy55b3VtaWNhY2hl")
                out.add("YW5kcm9pZC9kYXRhL3ZwYWRuMDA2")
                out.add("dGVuY2VudC9vcGVuc2Rr")
                out.add("dGVuY2VudC90cHVzaA==")
                out.add("dGVuY2VudC93dGxvZ2lu")
                out.add("dGVuY2VudC9tdGE=")
                out.add("bXV6aGl3YW4vbG9ncw==")
                out.add("bXV6aGl3YW4vc2Rr")
                out.add("YW5kcm9pZC9kYXRhL2NvZGU=")
                out.add("YW5kcm9pZC9kYXRhL2NhY2hlL3BvcGNhY2hl")
                out.add("ZGF0YS93bGRo")
                out.add("YmFpZHUvY29tbW9u")
                out.add("YW5kcm9pZC9kYXRhL2NhY2hlL2ljb25jYWNoZQ==")
                out.add("YW5kcm9pZC9kYXRhL2NhY2hlL2Z1bmNjYWNoZQ==")
                out.add("YW5kcm9pZC9kYXRhL2NhY2hlL2Rvd25sb2FkY2FjaGU=")
                out.add("Y2FjaGUvaW1hZ2U=")
                out.add("YW5kcm9pZC9kYXRhL3Vu")
                out.add("YW5kcm9pZC9kYXRhL21vYmFyaW8uY29t")
                out.add("YW5kcm9pZC9kYXRhL2Fr")
                out.add("YW5kcm9pZC9kYXRhLy5kYXRheWNhY2hl")
                out.add("YW5kcm9pZC9kYXRhLy5jb20ucHVuY2hib3g=")
                out.add("YW5kcm9pZC9kYXRhLy5sZi51c2VydmFsdWU=")
                out.add("YW5kcm9pZC9kYXRhLy5jbGFzcw==")
                out.add("dGVuY2VudC9jb20=")
                out.add("YW5kcm9pZC9kYXRhLy5teWNhY2hl")
                out.add("YW5kcm9pZC9kYXRhL21paWRpY2FjaGU=")
                out.add("ZGF0YS9pc3c=")
                out.add("YW5kcm9pZC9kYXRhL3lw")
                out.add("YW5kcm9pZC8ubWlqaQ==")
                out.add("LmFwcGNhY2hl")
                out.add("YmFpZHUvaHlicmlkL2xpZ2h0YXBwZGI=")
                out.add("YW5kcm9pZC9kYXRhL2lhZF94dA==")
                out.add("YW5kcm9pZC9kYXRhLy51bWlwYXljYWNoZQ==")
                out.add("YW5kcm9pZC9kYXRhL2NvbS5za3ltb2JpLnBheS5hcHA=")
                out.add("ZGF0YS9jb20vcWlob28vc3RhdA==")
                out.add("ZGF0YS9jb20vcWhwdXNo")
                out.add("ZGF0YS9jb20vcWhleGFk")
                out.add("YW5kcm9pZC9kYXRhLy5kb3VqaW5jYWNoZQ==")
                out.add("YW5kcm9pZC9kYXRhL3h4aA==")
                out.add("YW5kcm9pZC9kYXRhL19jYWNoZQ==")
                out.add("YW5kcm9pZC9kYXRhL2NhY2hlL2JpemNhY2hl")
                out.add("YW5kcm9pZC9kYXRhL2Fk")
                out.add("YW5kcm9pZC9kYXRhLy50b29sc2NhY2hl")
                out.add("YW5kcm9pZC9kYXRhL2NhY2hlL3Y1Y2FjaGU=")
                out.add("YW5kcm9pZC9kYXRhLy50cHBxY2FjaGU=")
                out.add("YW5kcm9pZC9kYXRhL2NvbS5wZXJzLndhbGw=")
                out.add("YW5kcm9pZC9kYXRhL2NvbS51bmljb20ucHVzaA==")
                out.add("YW5kcm9pZC9kYXRhL2lh")
                out.add("YW5kcm9pZC9kYXRhL3VjbHM=")
                out.add("YW5kcm9pZC9kYXRhLy5jb20uY2hhbmNl")
                out.add("YW5kcm9pZC9kYXRhLy5kcm9wY2FjaGU=")
                out.add("YW5kcm9pZC9kYXRhL3VtZW5nc3RhdHM=")
                out.add("YW5kcm9pZC9kYXRhL2NvbS5jb2Nvc3BheQ==")
                out.add("YW5kcm9pZC9kYXRhL2NvbS5za3ltb2JpLnB1c2g=")
                out.add("YW5kcm9pZC9kYXRhLy5jYWNoZQ==")
                out.add("dGVuY2VudC9tc2Rr")
                out.add("Y2FjaGUvc2FsbHk=")
                out.add("YW5kcm9pZC9vYmIvY29tLnJheWFyay5pbXBsb3Npb24=")
                out.add("ZGF0YS9sb2c=")
                out.add("dGVuY2VudC90bWFzc2lzdGFudHNkay9sb2dz")
                out.add("YW5kcm9pZC90ZW1w")
                out.add("Y2FjaGUvaW1nL2Fkcw==")
                out.add("YW5kcm9pZC9kYXRhL2NhY2hlL2xvZw==")
                out.add("YW5kcm9pZC9kYXRhL2NvbS5za3ltb2JpLnBheS5uZXdzZGsvY3Jhc2g=")
                out.add("dGVuY2VudC9nYW1lc2NlbnRlcl9zZGs=")
                out.add("YmFpZHUvdmlkZW8vYWRz")
                out.add("YmFpZHUvdmlkZW8vbG9n")
                out.add("dGVuY2VudC9jbG91ZHNkaw==")
                out.add("YW5kcm9pZC9kYXRhL2NhY2hlLy5jYWNoZQ==")
                out.add("YmFpZHUvYXBwc2VhcmNo")
                out.add("YW5kcm9pZC9kYXRhL2NvbS5zZWMuYW5kcm9pZC5hbGxzaGFyZQ==")
                out.add("Lm1tMQ==")
                out.add("YW5kcm9pZC8uZGF0YQ==")
                out.add("YW5kcm9pZC9kYXRhL2NhY2hlLy5faW1n")
                out.add("YW5kcm9pZC9kYXRhL2NhY2hlLy5zcGltZw==")
                out.add("YW5kcm9pZC9kYXRhL2NhY2hlLy52aW1n")
                out.add("YW5kcm9pZC9kYXRhL2NhY2hlL19jYWNoZQ==")
                out.add("YW5kcm9pZC9kYXRhL2NhY2hlL3ZpbWc=")
                out.add("YW5kcm9pZC9kYXRhL2NvbS50ZW5jZW50LnFxbXVzaWMtZXh0")
                out.add("dGVuY2VudC90YXNzaXN0YW50")
                out.add("cGljdHVyZXMvLmplZWplbg==")
                out.add("dGVuY2VudC9xcW1haWw=")
                out.add("YW5kcm9pZC9vYmIvY29tLm5hdHVyYWxtb3Rpb24uY2x1bXN5bmluamE=")
                out.add("YW5kcm9pZC9vYmIvY29tLmRvZHJlYW1zLmRyaXZlYWhlYWQ=")
                out.add("YW5kcm9pZC9vYmIvY29tLmJhZGZseWludGVyYWN0aXZlLmRlYWRlZmZlY3Qy")
                out.add("cGljdHVyZXMvcmV0cmljYQ==")
                out.add("cGljdHVyZXMvZmFjZWJvb2s=")
                out.add("dGVuY2VudC9tc2Zsb2dz")
                out.add("YW5kcm9pZC9vYmIvY29tLnBpeGVsLmd1bjNk")
                out.add("YW5kcm9pZC9vYmIvY29tLmthYmFtLm1hcnZlbGJhdHRsZQ==")
                out.add("YW5kcm9pZC9vYmIvY29tLm1hcHN3aXRobWUubWFwcy5wcm8=")
                out.add("YW5kcm9pZC9vYmIvY29tLmRuZGRyZWFtLmhlYWRzb2NjZXIuYW5kcm9pZA==")
                out.add("YW5kcm9pZC9vYmIvY29tLm1hZGZpbmdlcmdhbWVzLnVua2lsbGVk")
                out.add("YW5kcm9pZC9vYmIvY29tLmdhbWVsb2Z0LmFuZHJvaWQuYW5tcC5nbG9mdHVvaG0=")
                out.add("YW5kcm9pZC9vYmIvY29tLnJvdmlvLmFuZ3J5YmlyZHN0cmFuc2Zvcm1lcnM=")
                out.add("YW5kcm9pZC9vYmIvY29tLnNua3BsYXltb3JlLmFuZHJvaWQwMTA=")
                out.add("YW5kcm9pZC9vYmIvY29tLm1pbmljbGlwLmJlcnJ5cnVzaA==")
                out.add("YW5kcm9pZC9vYmIvY29tLm91dGZpdDcudG9tc2pldHNraQ==")
                out.add("YW5kcm9pZC9vYmIvY29tLm5leHR3YXZlLndjYzI=")
                out.add("YW5kcm9pZC9vYmIvY29tLmJ1ZGdlc3R1ZGlvcy5zdHJhd2JlcnJ5c2hvcnRjYWtlc3dlZXRzaG9w")
                out.add("YW5kcm9pZC9vYmIvY29tLnJvdmlvLmJhYmE=")
                out.add("YW5kcm9pZC9vYmIvY29tLmJ1ZGdlc3R1ZGlvcy50aG9tYXNhbmRmcmllbmRzZ29nb3Rob21hcw==")
                out.add("YW5kcm9pZC9vYmIvY29tLm5leHRnYW1lcy5hbmRyb2lkLnR3ZA==")
                out.add("YW5kcm9pZC9vYmIvY29tLndiLmdvb2cubWt4")
                out.add("YW5kcm9pZC9vYmIvY29tLmVhLmdhbWVzLm5mczEzX3Jvdw==")
                out.add("YW5kcm9pZC9vYmIvY29tLnNjb3BlbHkuaGVhZHNob3Q=")
                out.add("YW5kcm9pZC9vYmIvY29tLnZlY3RvcnVuaXQucHVycGxlLmdvb2dsZXBsYXk=")
                out.add("YW5kcm9pZC9vYmIvY29tLngzbS50eDQ=")
                out.add("YW5kcm9pZC9vYmIvY29tLmVhLmdhbWUucHZ6ZnJlZV9yb3c=")
                out.add("YW5kcm9pZC9vYmIvY29tLmVhLmdwLmZpZmF3b3JsZA==")
                out.add("YW5kcm9pZC9vYmIvY29tLmhhbGZicmljay5mcnVpdG5pbmphZnJlZQ==")
                out.add("YW5kcm9pZC9vYmIvY29tLndiLnd3ZS5icmF3bGVyMjAxNA==")
                out.add("YW5kcm9pZC9vYmIvY29tLnBsYXlhcHBraW5nLmJ1c3J1c2g=")
                out.add("YW5kcm9pZC9vYmIvY29tLmNhdGRhZGR5LmNhdDIy")
                out.add("YW5kcm9pZC9vYmIvY29tLnN1cGVyZXZpbG1lZ2Fjb3JwLmdhbWU=")
                out.add("YW5kcm9pZC9vYmIvY29tLmdhbWVsb2Z0LmFuZHJvaWQuYW5tcC5nbG9mdG5haG0=")
                out.add("YW5kcm9pZC9vYmIvY29tLmdyb3VuZGhvZy5tY3BlbWFzdGVy")
                out.add("YW5kcm9pZC9vYmIvY29tLm5hdHVyYWxtb3Rpb24uY3NyY2xhc3NpY3M=")
                out.add("YW5kcm9pZC9vYmIvY29tLm1lZGlvY3JlLnNtYXNoaGl0")
                out.add("YW5kcm9pZC9vYmIvY29tLmhhc2Jyby5tbHBlZ3dvcmxkZW50ZXJwcmlzZQ==")
                out.add("YW5kcm9pZC9vYmIvY29tLmJ1ZGdlc3R1ZGlvcy5zdHJhd2JlcnJ5c2hvcnRjYWtlYmFrZXNoYXJl")
                out.add("YW5kcm9pZC9vYmIvY29tLm15LmV2b2x1dGlvbi5hbmRyb2lk")
                out.add("YW5kcm9pZC9vYmIvY29tLmZpZmEuc3RpY2tlcmFsYnVtLmFuZHJvaWQ=")
                out.add("YW5kcm9pZC9vYmIvY29tLnJvY2tzdGFyZ2FtZXMuZ3RhY3R3")
                out.add("YW5kcm9pZC9vYmIvY29tLmNvZmZlZXN0YWluc3R1ZGlvcy5nb2F0c2ltdWxhdG9y")
                out.add("YW5kcm9pZC9vYmIvY29tLmdhbWVsb2Z0LmFuZHJvaWQuYW5tcC5nbG9mdGFzaG0=")
                out.add("YW5kcm9pZC9vYmIvY29tLnNxdWFyZWVuaXhtb250cmVhbC5oaXRtYW5zbmlwZXJhbmRyb2lk")
                out.add("YW5kcm9pZC9vYmIvY29tLmFuZC5nYW1lczUwNS50ZXJyYXJpYQ==")
                out.add("YW5kcm9pZC9vYmIvY29tLndiLmxlZ28ubWFydmVs")
                out.add("YW5kcm9pZC9vYmIvY29tLnRlbGx0YWxlZ2FtZXMud2Fsa2luZ2RlYWQyMDA=")
                out.add("YW5kcm9pZC9vYmIvY29tLmRsZS5yZXNwYXduYWJsZXM=")
                out.add("YW5kcm9pZC9vYmIvY29tLnRoZW9uZWdhbWVzLmd1bnNoaXBiYXR0bGU=")
                out.add("YW5kcm9pZC9vYmIvY29tLmNhcnh0ZWNoLmNhcnhkcmlmdHJhY2luZ2Z1bGw=")
                out.add("YW5kcm9pZC9vYmIvY29tLmdhbWVsb2Z0LmFuZHJvaWQuYW5tcC5nbG9mdHNpaG0=")
                out.add("YW5kcm9pZC9vYmIvY29tLmFudGl2aXJ1cw==")
                out.add("YW5kcm9pZC9vYmIvY29tLnQya3Nwb3J0cy53d2UyazE1bW9iaWxl")
                out.add("YW5kcm9pZC9vYmIvY29tLmFpbS5yYWNpbmc=")
                out.add("YW5kcm9pZC9vYmIvY29tLmdlbmVyYW1vYmlsZS5kZWF0aHJhY2U=")
                out.add("YW5kcm9pZC9vYmIvZ2dnLnRvb2xzLmFudGkwMQ==")
                out.add("YW5kcm9pZC9vYmIvY29tLmtvbmFtaS55Z29kZ3Rlc3Q=")
                out.add("YW5kcm9pZC9vYmIvY29tLmhhc2Jyby50ZjM2MGFwcHN0b3Jl")
                out.add("YW5kcm9pZC9vYmIvY29tLmNyZWF0aXZlbW9iaWxlLm5ubw==")
                out.add("YW5kcm9pZC9vYmIvY29tLnRvY2Fib2NhLnRvY2FraXRjaGVuMg==")
                out.add("YW5kcm9pZC9vYmIvYnViYmxlc2hvb3Rlci5vcmln")
                out.add("YW5kcm9pZC9vYmIvY29tLmJ1ZGdlc3R1ZGlvcy5jaHVnZ2luZ3RvbnJlYWR5dG9idWlsZA==")
                out.add("dGVuY2VudC9xcWZpbGVfcmVjdi8udG1w")
                out.add("dGVuY2VudC9xcWZpbGVfcmVjdi8udGh1bWJuYWlscw==")
                out.add("YW5kcm9pZC9kYXRhLy4rXC4uKy9maWxlcy91bml0eWNhY2hl")
                out.add("YW5kcm9pZC9kYXRhL2NvbS50ZW5jZW50Lm1vYmlsZXFx")
                out.add("cGljdHVyZXMvc3F1YXJlIGluc3RhcGlj")
                out.add("cGljdHVyZXMvb2Rub2tsYXNzbmlraQ==")
                out.add("cGljdHVyZXMvcGhvdG9sYWI=")
                out.add("cGljdHVyZXMvdGVsZWdyYW0=")
                out.add("cGljdHVyZXMvbWVzc2VuZ2Vy")
                out.add("cGljdHVyZXMvcGljc2F5cHJv")
                out.add("cGljdHVyZXMvaW5zdGFzYXZl")
                out.add("cGljdHVyZXMvc211bGU=")
                out.add("cGljdHVyZXMvYmJt")
                out.add("cGljdHVyZXMvZXJhc2Vy")
                out.add("cGljdHVyZXMvcGhvdG9zdGlja2Vy")
                out.add("cGljdHVyZXMvZmFjZXR1bmU=")
                out.add("dGVuY2VudC9taWNyb21zZy93ZWl4aW4=")
                out.add("dGVuY2VudC9taWNyb21zZy93ZWNoYXQ=")
                out.add("cGljdHVyZXMvbGluZQ==")
                out.add("cGljdHVyZXMvaW5zdGFzcXVhcmU=")
                out.add("cGljdHVyZXMvZmFjZWJvb2tfZWRpdGVk")
                out.add("cGljdHVyZXMvY20gbG9ja2Vy")
                out.add("cGljdHVyZXMvcGljc2FydA==")
                out.add("YmFpZHUvZmx5Zmxvdy9vZmZsaW5ldmlkZW8=")
                out.add("cGljdHVyZXMvbGluZV9tb3ZpZQ==")
                out.add("YmFpZHUva2xvZy9pa25vdw==")
                out.add("cGljdHVyZXMvYjYxMg==")
                out.add("cGljdHVyZXMvdHdpdHRlcg==")
                out.add("dGVuY2VudC9iZWFjb24=")
                out.add("YXBwYnVpbGRlci90bXA=")
                out.add("ZGF0YS8uYWRz")
                out.add("ZGF0YS9kYXRhL2NvbS50dXlvby5nYW1l")
                out.add("YmFpZHUvbG9jYXRpb24=")
                out.add("YW5kcm9pZC9kYXRhL2FwcHJpZ2h0L2xvZ3M=")
                out.add("dGVuY2VudC90YnMvdGJzbG9n")
                out.add("dGVuY2VudC9xYWxzZGs=")
                out.add("dGVuY2VudC9xYWxzZGtsb2dz")
                out.add("dGVuY2VudC9zeGJsb2c=")
                out.add("dGVuY2VudC9pbXNka2xvZ3M=")
                out.add("YW5kcm9pZC8uZW52")
                out.add("YmFpZHUvYW5kcm9pZHN0b3JlL2h0dHBfY2FjaGU=")
                out.add("dGVuY2VudC9jYXRmaXNo")
                out.add("YW5kcm9pZC9kYXRhL2xvY2F0L2xvY2NhY2hl")
                out.add("ZGF0YS8uZ2FsbGVyeWxvY2s=")
                out.add("YW5kcm9pZC9kYXRhL2NoaW1n")
                out.add("YW5kcm9pZC9kYXRhL2NvbS5jaGFyYm9vc3Quc2Rr")
                out.add("YW5kcm9pZC9kYXRhL2tjX3N5c19tZWRpYQ==")
                out.add("YW5kcm9pZC9kYXRhLy50b29sc2NhY2FjaGU=")
                out.add("YW5kcm9pZC9kYXRhL2NvbS5lYmF5LmxpZA==")
                out.add("ZGF0YS9jb2xvcm5vdGUvYmFja3Vw")
                out.add("dGVuY2VudC9pbXNka2ZpbGVjYWNoZQ==")
                out.add("YW5kcm9pZC9vYmovLnVt")
                out.add("YW5kcm9pZC9kYXRhLy51bQ==")
                return out
            }
    }
}
