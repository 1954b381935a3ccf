package app.store.crypto;

import android.content.Context;
import android.text.TextUtils;

import app.cache.errors.SessionException;
import app.db.records.model.DbRecord;

/** The cookie the account pages send: the signed-in account's id, token and the page session. */
public final class SessionCookie {
    public static String composeCookie(Context context, DbRecord record, String session) throws SessionException {
        if (record == null || TextUtils.isEmpty(record.content)) {
            throw new SessionException("not signed in");
        }
        return "uid=" + record.tag + "; token=" + record.content + (TextUtils.isEmpty(session) ? "" : "; session=" + session);
    }
}
