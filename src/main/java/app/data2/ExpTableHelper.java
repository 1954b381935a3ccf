/*
 * Supplies the SQL for the exp table and creates the table when a database upgrades from a version
 * below 3.
 */
package app.data2;

import android.database.sqlite.SQLiteDatabase;

public final class ExpTableHelper implements TableSchema {
    public ExpTableHelper() {
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion < 3) {
            // IF NOT EXISTS keeps this step harmless when the table is already there.
            db.execSQL(createSql());
        }
    }

    @Override
    public final String createSql() {
        return "CREATE TABLE IF NOT EXISTS exp (fid TEXT, lid TEXT, vid TEXT, et INTEGER, cfg TEXT, wo INTEGER);";
    }
}
