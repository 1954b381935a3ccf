/*
 * Opens the SQLite database that holds the file index, the duplicate index and the list of indexed
 * roots, and creates their tables and the type index inside one transaction.
 */
package app.storage2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class IndexDatabaseHelper extends SQLiteOpenHelper {
    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onUpgrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
        // Upgrading only reruns the create step, and every statement uses IF NOT EXISTS, so
        // existing tables and their rows are kept as they are.
        onCreate(sQLiteDatabase);
    }

    public IndexDatabaseHelper(Context context) {
        // Schema version 2; raising this number makes SQLiteOpenHelper call onUpgrade on a
        // database created with a lower one.
        super(context, "ce_quicksearcher", null, 2);
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onCreate(SQLiteDatabase sQLiteDatabase) {
        // Without setTransactionSuccessful being reached, endTransaction rolls back, so the tables
        // and index are created together or not at all.
        sQLiteDatabase.beginTransaction();
        sQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS file_indexer(\n\t_id integer primary key autoincrement,\n\t path text not null,\n\trd integer not null,\n\tis_file integer,\n\ttype integer,\n\tst integer default -1,\n\tut integer default -1,\n\tlevel integer default 0,\n\tct integer default -1,\n\turi_path text\n\t)");
        sQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS dup_indexer(\n\t_id integer primary key autoincrement,\n\t path text not null,\n\trd integer not null,\n\tis_file integer,\n\ttype integer,\n\tst integer default -1,\n\tut integer default -1,\n\tlevel integer default 0,\n\tct integer default -1,\n\turi_path text\n\t)");
        // The uniroot constraint lets each root directory string appear only once.
        sQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS root_indexer(\n\t_id integer primary key autoincrement,\n\trd text not null,\n\tCONSTRAINT uniroot UNIQUE(rd)\n\t)");
        // Indexes file_indexer by type, for looking up indexed rows by file type.
        sQLiteDatabase.execSQL("CREATE INDEX IF NOT EXISTS typeindex ON file_indexer(type)");
        sQLiteDatabase.setTransactionSuccessful();
        sQLiteDatabase.endTransaction();
    }
}
