/*
 * Holds one item's package, version, download data, display texts and flags, filled either from a
 * database cursor row or from a SettingsTable. The cursor path reads every column by its short
 * name and keeps the stored timestamp. The SettingsTable path copies the item's getters and stamps
 * the current time.
 */
package app.data2;

import android.database.Cursor;

public final class ItemRecord {

    public String pkg;
    public String versionName;
    public int versionCode;
    public String dataUrl;
    public String dataMd5;
    public int dataSize;
    public String metaDigest;
    public String title1;
    public String title2;
    public String iconUrl;
    public String badge;
    public String action;
    public String source;
    public String nextIconUrl;
    public String nextTitle1;
    public String nextTitle2;
    public String actionLabel;
    public String actionIcon;
    public int flags;
    public long timestamp;

    /**
     * The cursor must already sit on a row. getColumnIndex gives -1 for a column absent from the
     * query, so the projection must include all twenty columns read here.
     */
    public ItemRecord(Cursor cursor) {
        pkg = cursor.getString(cursor.getColumnIndex("p"));
        versionName = cursor.getString(cursor.getColumnIndex("vn"));
        versionCode = cursor.getInt(cursor.getColumnIndex("vc"));
        dataUrl = cursor.getString(cursor.getColumnIndex("d_u"));
        dataMd5 = cursor.getString(cursor.getColumnIndex("d_m"));
        dataSize = cursor.getInt(cursor.getColumnIndex("d_s"));
        metaDigest = cursor.getString(cursor.getColumnIndex("m_d"));
        title1 = cursor.getString(cursor.getColumnIndex("t1"));
        title2 = cursor.getString(cursor.getColumnIndex("t2"));
        iconUrl = cursor.getString(cursor.getColumnIndex("i_u"));
        badge = cursor.getString(cursor.getColumnIndex("b"));
        action = cursor.getString(cursor.getColumnIndex("a"));
        flags = cursor.getInt(cursor.getColumnIndex("f"));
        // Takes the time from the row, unlike the SettingsTable constructor, which uses the clock.
        timestamp = cursor.getLong(cursor.getColumnIndex("ts"));
        nextIconUrl = cursor.getString(cursor.getColumnIndex("n_i_u"));
        nextTitle1 = cursor.getString(cursor.getColumnIndex("n_t1"));
        nextTitle2 = cursor.getString(cursor.getColumnIndex("n_t2"));
        actionLabel = cursor.getString(cursor.getColumnIndex("a_l"));
        actionIcon = cursor.getString(cursor.getColumnIndex("a_i"));
        source = cursor.getString(cursor.getColumnIndex("s"));
    }

    /**
     * Copies every field from the item except the timestamp.
     */
    public ItemRecord(SettingsTable item) {
        pkg = item.getPackageName();
        versionCode = item.getVersionCode();
        versionName = item.getVersionName();
        dataUrl = item.getDataUrl();
        dataMd5 = item.getDataMd5();
        dataSize = item.getDataSize();
        metaDigest = item.getMetaDigest();
        title1 = item.getTitle1();
        title2 = item.getTitle2();
        iconUrl = item.getIconUrl();
        badge = item.getBadge();
        action = item.getAction();
        source = item.getSource();
        nextIconUrl = item.getNextIconUrl();
        nextTitle1 = item.getNextTitle1();
        nextTitle2 = item.getNextTitle2();
        actionLabel = item.getActionLabel();
        actionIcon = item.getActionIcon();
        flags = item.getFlags();
        // The time is when this object is built, not a value carried by the item.
        timestamp = System.currentTimeMillis();
    }
}
