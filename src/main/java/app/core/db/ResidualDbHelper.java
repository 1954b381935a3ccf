/*
 * Creates the local SQLite store for residual-path lookups at schema version 1. It builds four
 * tables: a path query table, a temporary table with the same columns, and two tables that each
 * hold one column of unique text. The Android helper calls onCreate only when the database file
 * does not exist yet, and all four tables are built inside one transaction.
 */
package app.core.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ResidualDbHelper extends SQLiteOpenHelper {

    public ResidualDbHelper(Context context) {
        // Opens the file mf_residual.db at version 1; the null cursor factory selects the default
        // cursors.
        super(context, "mf_residual.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The transaction is committed only if execution reaches setTransactionSuccessful below.
        db.beginTransaction();
        // dir is unique, so each directory has at most one row, while pathid has no key or unique
        // constraint.
        String createResidualCleanerQuerierTableSql = "create table if not exists pathquery (\n" +
                "pathid            integer default (0),\n" +
                "dir              text unique,\n" +
                "rescode           integer default (0),\n" +
                "cleantype         integer default (0),\n" +
                "contenttype       integer default (0),\n" +
                "cleanadv          integer default (0),\n" +
                "dirs              text,\n" +
                "pkgs              text,\n" +
                "repkgs            text,\n" +
                "langnamealert     text,\n" +
                "subdirs           text,\n" +
                "cleantime         integer default (0),\n" +
                "suffixinfo        text,\n" +
                "unincleantime     integer default (0),\n" +
                "ut        integer default (0),\n" +
                "stat              integer default (0)\n" +
                ");\n";
        db.execSQL(createResidualCleanerQuerierTableSql);
        // This table has the same columns, defaults and unique dir as pathquery, so rows map
        // between the two tables column for column.
        String createTempResidualCleanerQuerierTableSql = "create table if not exists path_query_tmp (\n" +
                "pathid            integer default (0),\n" +
                "dir              text unique,\n" +
                "rescode           integer default (0),\n" +
                "cleantype         integer default (0),\n" +
                "contenttype       integer default (0),\n" +
                "cleanadv          integer default (0),\n" +
                "dirs              text,\n" +
                "pkgs              text,\n" +
                "repkgs            text,\n" +
                "langnamealert     text,\n" +
                "subdirs           text,\n" +
                "cleantime         integer default (0),\n" +
                "suffixinfo        text,\n" +
                "unincleantime     integer default (0),\n" +
                "ut        integer default (0),\n" +
                "stat              integer default (0)\n" +
                ");\n";
        db.execSQL(createTempResidualCleanerQuerierTableSql);
        // _id is an integer primary key, which aliases SQLite's rowid, and each alert text may
        // appear only once.
        String createResidualCleanerAlertTableSql = "create table if not exists langalert (\n" +
                "_id      integer primary key default (0),\n" +
                "alert    text unique\n" +
                ");";
        db.execSQL(createResidualCleanerAlertTableSql);
        String createResidualCleanerAdWhiteNameTableSql = "create table if not exists langname (\n" +
                "_id     integer primary key default (0),\n" +
                "name    text unique\n" +
                ");";
        db.execSQL(createResidualCleanerAdWhiteNameTableSql);
        // Without this mark, endTransaction would roll back all four creates.
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
