package app.events;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import app.net.Result;

import app.data2.CacheStore;
import app.data2.ItemRecord;

import app.cache.base.SyncManager;
import app.cache.base.Payload;

import app.StringDecoder;

@Deprecated
public class BroadcastHelper {
    public static final String KEY_COUNT = StringDecoder.decode("");
    public static final String KEY_FLAG = StringDecoder.decode("");
    public static final String KEY_HEADER = StringDecoder.decode("");
    public static final String KEY_INDEX = StringDecoder.decode("");
    public static final String KEY_TIME = StringDecoder.decode("");

    public static List<SettingsWrapper> getSettingsWrappers(Context context) {
        List<SettingsWrapper> list = new ArrayList<>();
        List<ItemRecord> records = CacheStore.getRecords();
        if (records != null) {
            for (ItemRecord record : records) {
                list.add(new SettingsWrapper(record));
            }
        }
        return list;
    }

    public static void send(Context context, String message) {
        SyncManager.sendIfRegistered(context, message);
    }

    public static void broadcastResult(Context context, Result<Integer> result) {
        Intent intent = new Intent(StringDecoder.decode(""));
        intent.putExtra(StringDecoder.decode(""), result.code);
        intent.putExtra(StringDecoder.decode(""), result.message);
        Integer value = result.value;
        intent.putExtra(StringDecoder.decode(""), (value == null || value < 0) ? false : true);
        intent.setPackage(context.getPackageName());
        try {
            context.sendBroadcast(intent);
        } catch (Throwable th) {
        }
    }

    public static final String ACTION = StringDecoder.decode("");

    public static void sendPayload(Context context, Payload payload, int index, boolean flag, int count, long time) {
        Intent intent = new Intent(ACTION);
        intent.putExtra(KEY_FLAG, flag);
        intent.putExtra(KEY_HEADER, payload.header.mode);
        intent.putExtra(KEY_INDEX, index);
        intent.putExtra(KEY_COUNT, count);
        intent.putExtra(KEY_TIME, time);
        intent.setPackage(context.getPackageName());
        try {
            context.sendBroadcast(intent);
        } catch (Throwable th) {
        }
    }
}
