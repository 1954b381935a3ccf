/*
 * Opens "mf_cache_new.db" at version 1 and creates a smaller schema in one transaction. It holds
 * pathinfo with a text pathid, query_desc rows with an id, a language and a text per description,
 * and pkg rows unique by package name with a version string. As in the older helper, onUpgrade
 * does nothing.
 */
package app.cache.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class NewCacheDbHelper extends SQLiteOpenHelper {

    public NewCacheDbHelper(Context context) {
        super(context, "mf_cache_new.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        database.beginTransaction();
        // Same columns as the older pathinfo table, except that pathid is text here instead of
        // integer.
        String sql = "CREATE TABLE IF NOT EXISTS pathinfo(\n\t_id     integer primary key autoincrement,\n\tpathtype\tinteger\tdefault(0),\n\tpathid\ttext,\n\tpath\ttext,\n\tcleantype\tinteger default(0),\n\tcleanlevel\tinteger default (0),\n\tpkgid\tinteger,\n\tcleanadv\tinteger default (0),\n\tcleanpro\tinteger default (0),\n\tlangdesc\ttext\n\t)";
        database.execSQL(sql);
        // The only uniqueness rule is on _id, so the same desc_id and desc_lang pair can be stored
        // more than once.
        sql = "CREATE TABLE IF NOT EXISTS query_desc(\n\t_id\tinteger primary key autoincrement,\n\tdesc_id\ttext,\n\tdesc_lang\ttext,\n\tdesc_text\ttext,\n\tCONSTRAINT uniid UNIQUE(_id)\n\t)";
        database.execSQL(sql);
        // A second insert with the same pkg_name breaks unipkgname.
        sql = "CREATE TABLE IF NOT EXISTS pkg(\n\t_id\tinteger primary key autoincrement,\n\tpkg_name\ttext,\n\tpkg_version\ttext,\n\tCONSTRAINT unipkgname UNIQUE(pkg_name)\n\t)";
        database.execSQL(sql);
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
