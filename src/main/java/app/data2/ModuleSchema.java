package app.data2;

import android.database.sqlite.SQLiteDatabase;

/** The config modules the SDK reported (ModuleRecord: name, time-to-live, pages, last report, index). */
public final class ModuleSchema implements TableSchema {
    @Override
    public String createSql() {
        return "CREATE TABLE IF NOT EXISTS m (m_n TEXT PRIMARY KEY, c3 INTEGER, d TEXT, l_s_t INTEGER, m_i INTEGER);";
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL(createSql());
    }
}
