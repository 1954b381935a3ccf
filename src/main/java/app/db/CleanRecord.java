/*
 * Holds one cleaning-rule row as public fields and flattens them into Android ContentValues for a
 * database insert or update, keyed by lowercase column names.
 */
package app.db;

import android.content.ContentValues;

import app.holder.EmptyHolder;

import java.util.HashMap;

public class CleanRecord {

    public int pathId;
    public String dir;
    public int rescode;
    public int cleanType;
    public int contentType;
    public int cleanAdv;
    public String dirs;
    public String pkgs;
    public String repkgs;
    public String langNameAlert;
    public String subdirs;
    public int cleanTime;
    public String suffixInfo;
    public int uninCleanTime;

    /**
     * Never written by toContentValues, so these entries do not reach the row.
     */
    public HashMap<String, PathEntry> entries;

    public final ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put("pathid", pathId);
        values.put("dir", dir);
        values.put("rescode", rescode);
        values.put("cleantype", cleanType);
        values.put("contenttype", contentType);
        values.put("cleanadv", cleanAdv);
        values.put("dirs", dirs);
        values.put("pkgs", pkgs);
        values.put("repkgs", repkgs);
        values.put("langnamealert", langNameAlert);
        values.put("subdirs", subdirs);
        values.put("cleantime", cleanTime);
        values.put("suffixinfo", suffixInfo);
        values.put("unincleantime", uninCleanTime);
        // Stamped from the wall clock on every call, so two calls on the same record yield
        // different "ut" values.
        values.put("ut", System.currentTimeMillis());
        return values;
    }
}
