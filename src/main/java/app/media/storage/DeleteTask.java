package app.media.storage;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.ext.common.widget.util.DateUtils;
import app.StringDecoder;
import trade.cleanup.matrices.photocleaning.recycle.db.image.ImageRecycleDatabase;

public class DeleteTask {

    static {
        StringDecoder.decode("");
    }

    public final AppEnvironment dao;

    public DeleteTask(Context context) {
        ImageRecycleDatabase recycleDatabase = ImageRecycleDatabase.getInstance(context.getApplicationContext());
        if (recycleDatabase == null) {
            dao = null;
        } else {
            dao = recycleDatabase.appEnvironment();
        }
    }

    public static DeleteTask create(Context context) {
        return new DeleteTask(context.getApplicationContext());
    }

    public void deleteByPath(String path) {
        if (dao != null) {
            dao.deleteByPath(path);
        }
    }

    public void insert(MediaItem... items) {
        if (dao != null) {
            dao.insert(items);
        }
    }

    public void delete(MediaItem... items) {
        if (dao != null) {
            dao.delete(items);
        }
    }

    public List<MediaItem> queryExpired(int size, long timestamp) {
        // The passed timestamp is ignored; the query always uses the current time
        timestamp = DateUtils.now();
        List<MediaItem> list = null;
        if (dao != null) {
            list = dao.queryExpired(size, timestamp);
        }
        return list == null ? new ArrayList<MediaItem>() : list;
    }

    public List<MediaItem> queryByPath(String path) {
        List<MediaItem> list = null;
        if (dao != null) {
            list = dao.queryByPath(path);
        }
        return list == null ? new ArrayList<MediaItem>() : list;
    }

    /**
     * The recycled items of one kind (the mode they were moved in with, kept in type) added at or
     * after since: every record the DAO holds (older than any time), filtered here.
     */
    public List<MediaItem> queryByType(int type, long since) {
        List<MediaItem> out = new ArrayList<>();
        if (dao == null) {
            return out;
        }
        List<MediaItem> all = dao.queryExpired(Integer.MAX_VALUE, Long.MAX_VALUE);
        if (all != null) {
            for (MediaItem item : all) {
                if (item.type == type && item.dateAdded >= since) {
                    out.add(item);
                }
            }
        }
        return out;
    }
}
