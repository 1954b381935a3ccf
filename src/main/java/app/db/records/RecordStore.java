/*
 * Keeps at most one signed-in account in a private preferences file, with one key per DbRecord
 * field, and holds the account module that other code sets. get rebuilds a record from those keys,
 * save overwrites them, delete clears the whole file, and isLogined builds on get. registerGuest
 * starts a login flow whose result comes back through the listener.
 */
package app.db.records;

import android.content.Context;
import android.content.SharedPreferences;

import org.n.account.parts.api.AccountPartApi;

import app.login.error.AppContextProvider;
import app.db.records.model.DbRecord;
import app.login.callback.LoginFlow;
import app.login.callback.LoginListener;

/** The signed-in account's record (session, token, tag, profile), kept in the app's preferences. */
public final class RecordStore {
    /**
     * It is volatile so that a part set on one thread is seen by readers on other threads. It
     * stays null until setAccountPart runs.
     */
    private static volatile AccountPartApi accountPart;

    public static void setAccountPart(AccountPartApi part) {
        accountPart = part;
    }

    public static AccountPartApi getAccountPart() {
        return accountPart;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("account_record", Context.MODE_PRIVATE);
    }

    /** The recorded account, or null when none signed in. */
    public static DbRecord get(Context context) {
        SharedPreferences prefs = prefs(context);
        // The content key alone decides presence. A file without it counts as signed out even if
        // other keys remain.
        if (!prefs.contains("content")) {
            return null;
        }
        DbRecord record = new DbRecord();
        record.content = prefs.getString("content", "");
        record.token = prefs.getString("token", null);
        record.tag = prefs.getString("tag", null);
        record.extra = prefs.getString("extra", null);
        record.nickname = prefs.getString("nickname", null);
        record.supaNo = prefs.getString("supaNo", null);
        return record;
    }

    public static void save(Context context, DbRecord record) {
        // content is written as "" instead of null because putString with null removes the key,
        // and get would then report no account.
        prefs(context).edit()
                .putString("content", record.content == null ? "" : record.content)
                .putString("token", record.token)
                .putString("tag", record.tag)
                .putString("extra", record.extra)
                .putString("nickname", record.nickname)
                .putString("supaNo", record.supaNo)
                .apply();
    }

    /** Forgets the record (only the one with this tag when a tag is given). */
    public static void delete(Context context, String tag) {
        DbRecord record = get(context);
        if (record != null && (tag == null || tag.equals(record.tag))) {
            // clear drops every key in the file, not only this record's fields. apply writes to
            // disk in the background, but later reads in this process already see the change.
            prefs(context).edit().clear().apply();
        }
    }

    public static boolean isLogined(Context context) {
        DbRecord record = get(context);
        return record != null && record.content.length() > 0;
    }

    /** Signs in as a guest of this device (login type 11). */
    public static void registerGuest(Context context, LoginListener listener) {
        try {
            LoginFlow.Factory.create(context, 11).login(listener);
        } catch (AppContextProvider e) {
            listener.onLoginFailed(e.code, e.getMessage());
        }
    }
}
