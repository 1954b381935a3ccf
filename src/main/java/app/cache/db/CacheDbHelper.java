/*
 * Opens the SQLite file "mf_cache.db" at schema version 1 and, when it is first created, builds
 * every table and one index inside a single transaction. The tables hold path records tied to a
 * package id, unique abbreviation and description strings, a temporary abbreviation table, package
 * rows unique by pkg_id, and deep-cache rules whose paths sit in a second table linked by tid.
 * onUpgrade does nothing, so a schema change needs migration code there.
 */
package app.cache.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class CacheDbHelper extends SQLiteOpenHelper {

    /**
     * Version 1 goes to SQLiteOpenHelper; raising it calls onUpgrade, which leaves the existing
     * tables as they are.
     */
    public CacheDbHelper(Context context) {
        super(context, "mf_cache.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        // All statements commit together; endTransaction rolls everything back unless
        // setTransactionSuccessful ran first.
        database.beginTransaction();
        String sql = "CREATE TABLE IF NOT EXISTS pathinfo(\n\t_id     integer primary key autoincrement,\n\tpathtype\tinteger\tdefault(0),\n\tpathid\tinteger default(0),\n\tpath\ttext,\n\tcleantype\tinteger default(0),\n\tcleanlevel\tinteger default (0),\n\tpkgid\tinteger,\n\tcleanadv\tinteger default (0),\n\tcleanpro\tinteger default (0),\n\tlangdesc\ttext\n\t)";
        database.execSQL(sql);
        sql = "CREATE TABLE IF NOT EXISTS query_abbrev(\n\t_id\tinteger primary key autoincrement,\n\tabbrev\ttext,\n\tCONSTRAINT uniabbrev UNIQUE(abbrev)\n\t)";
        database.execSQL(sql);
        sql = "CREATE TABLE IF NOT EXISTS abbrev_temp(\n\t_abbrev\ttext,\n\tCONSTRAINT uniabbrev UNIQUE(_abbrev)\n\t)";
        database.execSQL(sql);
        sql = "CREATE TABLE IF NOT EXISTS query_desc(\n\t_id\tinteger primary key autoincrement,\n\t `desc`\ttext,\n\tCONSTRAINT unidesc UNIQUE(`desc`)\n\t)";
        database.execSQL(sql);
        sql = "CREATE TABLE IF NOT EXISTS pkg(\n\t_id\tinteger primary key autoincrement,\n\tpkg_id\tinteger,\n\tut\tinteger,\n\tstat integer,\n\tCONSTRAINT unipkgid UNIQUE(pkg_id)\n\t)";
        database.execSQL(sql);
        // A deep_cache row is unique on the triple rule, rt, pt, so inserting a repeat of all
        // three breaks the constraint.
        sql = "CREATE TABLE IF NOT EXISTS deep_cache(\n\trule text not null,\n\t_id\tinteger primary key autoincrement,\n\trt text not null,\n\tpt integer,\n\tct integer,size integer," +
                "CONSTRAINT unirule UNIQUE(rule,rt,pt)\n\t)";
        database.execSQL(sql);
        sql = "CREATE TABLE IF NOT EXISTS deep_cache_paths(\n\ttid integer,\n\tpath text\n\t)";
        database.execSQL(sql);
        // Index on pathinfo.pkgid speeds up finding the paths of one package.
        sql = "CREATE INDEX IF NOT EXISTS pkgidindex ON pathinfo(pkgid)";
        database.execSQL(sql);

        database.setTransactionSuccessful();
        database.endTransaction();
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldversion,
                          int newversion) {
        // no schema migrations
    }
}
