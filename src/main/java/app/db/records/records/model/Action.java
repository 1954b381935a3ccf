package app.db.records.records.model;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.util.List;

import org.n.account.core.data.DbProvider;

import app.cache.sqlite.ProviderStore;
import app.db.records.RecordStore;

import app.StringDecoder;

public class Action
{
    public long id = -1;
    public String name = null;
    public String title = null;
    public int kind = -1;
    public String label = null;
    public String summary = null;
    public String description = null;
    public int status = 0;
    public int priority = 2;
    public String owner = null;
    public String tag = null;
    public String uuid;
    public long timestamp = -1;
    public String extra = null;
    public String sortKey = null;
    public String packageName = null;

    static {
        StringDecoder.decode("");
    }
    
    @Override
    public String toString() {
        return StringDecoder.decode("") + id
                + StringDecoder.decode("") + name + "\'"
                + StringDecoder.decode("") + kind
                + StringDecoder.decode("") + label + "\'"
                + StringDecoder.decode("") + summary + "\'"
                + StringDecoder.decode("") + description + "\'"
                + StringDecoder.decode("") + status
                + StringDecoder.decode("") + priority
                + StringDecoder.decode("") + owner + "\'"
                + StringDecoder.decode("") + tag + "\'"
                + StringDecoder.decode("") + timestamp
                + StringDecoder.decode("") + extra + "\'"
                + StringDecoder.decode("") + "}";
    }

    public boolean updateStatus(Context context, int status, int flags) {
        if(id < 0) {
            return false;
        }
        if(status == 0 || status == 4) {
            ContentValues values = new ContentValues();
            values.put(StringDecoder.decode(""), status);
            if(flags >= 0) {
                context.getContentResolver().update(DbProvider.getUri(context), values, StringDecoder.decode("") + id + StringDecoder.decode("") + StringDecoder.decode("") + StringDecoder.decode("") + flags, null);
            } else {
                context.getContentResolver().update(DbProvider.getUri(context), values, StringDecoder.decode("") + id, null);
            }
        }
        return false;
    }
    
    public boolean save(Context context, boolean newNotify) {
        ContentValues values;
        Uri uri = null;
        Action currentAction = RecordStore.find(context);
        if(currentAction != null && currentAction.status == 4) {
            currentAction.updateStatus(context, 0, currentAction.status);
        }
        values = new ContentValues();
        values.put(StringDecoder.decode(""), name);
        values.put(StringDecoder.decode(""), title);
        values.put(StringDecoder.decode(""), kind);
        values.put(StringDecoder.decode(""), label);
        values.put(StringDecoder.decode(""), summary);
        values.put(StringDecoder.decode(""), sortKey);
        values.put(StringDecoder.decode(""), description);
        values.put(StringDecoder.decode(""), status);
        values.put(StringDecoder.decode(""), priority);
        values.put(StringDecoder.decode(""), owner);
        values.put(StringDecoder.decode(""), tag);
        values.put(StringDecoder.decode(""), timestamp);
        values.put(StringDecoder.decode(""), extra);
        values.put(StringDecoder.decode(""), (String) (TextUtils.isEmpty(this.packageName) ? context.getPackageName() : packageName));
        values.put(StringDecoder.decode(""), uuid);
        try {
            uri = context.getContentResolver().insert(DbProvider.getUri(context), values);
        } catch (Exception ex) {
        }
        if (uri != null) {
            DbProvider.sInitialized = true;
            ProviderStore.notifyChanged(context, name);
            List<String> segments = uri.getPathSegments();
            // The inserted row id is the second path segment
            if (segments != null && segments.size() >= 2) {
                this.id = Long.parseLong(segments.get(1));
                return true;
            }
        }
        return false;
    }

    public boolean update(Context context) {
        boolean updateFound = false;
        if (this.id >= 0) {
            ContentValues values = new ContentValues();
            if (!TextUtils.isEmpty(this.uuid)) {
                values.put(StringDecoder.decode(""), this.uuid);
            }
            int affected = 0;
            if (values.size() > 0) {
                affected = context.getContentResolver().update(DbProvider.getUri(context), values, StringDecoder.decode("") + this.id, null);
            }
            if (affected > 0) {
                updateFound = true;
            }
        }
        return updateFound;
    }
}
