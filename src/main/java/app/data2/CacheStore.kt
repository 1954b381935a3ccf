package app.data2

import android.content.ContentValues

/** The experiments kept in the exp table (ExpTableHelper) of the experiments database. */
object CacheStore {
    private const val FILE = "experiments.db"
    private val helper by lazy { SchemaHelper(listOf(ExpTableHelper(), ModuleSchema()), FILE) }

    /** The stored experiments, with the active flag they were stored with. */
    @JvmStatic
    fun getKeys(): List<Experiment> {
        val db = helper.getReadableDb() ?: return emptyList()
        val list = ArrayList<Experiment>()
        db.query("exp", arrayOf("fid", "lid", "vid", "et", "cfg", "wo"), null, null, null, null, null).use { c ->
            while (c.moveToNext()) {
                val tags = (c.getString(4) ?: "").split(',').filter { it.isNotEmpty() }.toSet()
                val exp = Experiment(c.getString(0), c.getString(1), c.getString(2), tags, c.getLong(3), c.getInt(5))
                exp.active = c.getInt(5) == 1
                exp.pending = true
                list.add(exp)
            }
        }
        return list
    }

    /** The stored item records (table aa, read by FileUtils); none when the table is absent. */
    @JvmStatic
    fun getRecords(): List<ItemRecord> = helper.getReadableDb()?.let { FileUtils(it).readAll() } ?: emptyList()

    /** Writes (replaces) the given experiments; false when the database cannot be written. */
    @JvmStatic
    fun persist(list: List<Experiment>): Boolean {
        val db = helper.getWritableDb() ?: return false
        return try {
            db.beginTransaction()
            try {
                for (exp in list) {
                    db.delete("exp", "fid=? AND lid=? AND vid=?", arrayOf(exp.fid, exp.lid, exp.vid))
                    val values = ContentValues()
                    values.put("fid", exp.fid)
                    values.put("lid", exp.lid)
                    values.put("vid", exp.vid)
                    values.put("et", exp.timestamp)
                    values.put("cfg", exp.tags.joinToString(","))
                    values.put("wo", if (exp.active) 1 else 0)
                    db.insert("exp", null, values)
                }
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
            true
        } catch (e: Exception) {
            false
        }
    }

    /** The config modules reported so far (ModuleRecord), or null when the database cannot be read. */
    @JvmStatic
    fun loadEntries(): List<ModuleRecord>? {
        val db = helper.getReadableDb() ?: return null
        val list = ArrayList<ModuleRecord>()
        db.query("m", arrayOf("m_n", "c3", "d", "l_s_t", "m_i"), null, null, null, null, null).use { c ->
            while (c.moveToNext()) {
                list.add(ModuleRecord(ModuleRecord.Base64CodecXor.decode(c.getString(0)), c.getInt(1), c.getString(2), c.getLong(3), c.getInt(4)))
            }
        }
        return list
    }

    /** Writes (replaces by name) the given module records. */
    @JvmStatic
    fun saveMetaList(list: List<ModuleRecord>) {
        val db = helper.getWritableDb() ?: return
        db.beginTransaction()
        try {
            for (record in list) {
                db.insertWithOnConflict("m", null, record.toContentValues(), android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE)
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /** Closes the database; the next use opens it again. */
    @JvmStatic
    fun flush() {
        helper.close()
    }
}
