/*
 * Supplies the create statement for table a; IF NOT EXISTS lets it run on every open, and upgrades
 * leave the table unchanged.
 */
package app.data2;

import android.database.sqlite.SQLiteDatabase;

public final class CacheSchema implements TableSchema {
    @Override
    public final String createSql() {
        return "CREATE TABLE IF NOT EXISTS a (_id INTEGER PRIMARY KEY,k TEXT ,v BLOB,a INTEGER,v_c INTEGER,m_n TEXT,ut INTEGER);";
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
