/*
 * Contract for one table: its create statement and its version upgrade step.
 */
package app.data2;

import android.database.sqlite.SQLiteDatabase;

public interface TableSchema {
    String createSql();

    void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
}
