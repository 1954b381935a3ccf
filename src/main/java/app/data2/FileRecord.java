/*
 * Holds the metadata for one downloaded file, built from a RecordRow, a RecordTable or a database
 * cursor row, and written back as ContentValues under short column keys. getFile finds the file by
 * fileName inside the app's files directory, and TempFileSpec uses that location to place its
 * temporary file.
 */
package app.data2;

import android.content.ContentValues;
import android.database.Cursor;

import java.io.File;

import app.core.device.SdkBridge;

public final class FileRecord {
    public final String fileName;
    public int fileSize;
    public final String downloadUrl;
    public final String downloadMeta;
    public int downloadState;
    public String md5;
    public String attribute;
    public String source;
    public String fullName;
    public int flag;
    public int status;
    public long createdTime;
    public long modifiedTime;

    /**
     * Stamps createdTime with the caller's time; source starts empty, status at 0 and flag at 1.
     */
    public FileRecord(RecordRow row, long time) {
        this.fileName = row.getFileName();
        this.fileSize = row.getFileSize();
        this.downloadUrl = row.getDownloadUrl();
        this.downloadMeta = row.getDownloadMeta();
        this.downloadState = row.getDownloadState();
        this.md5 = row.getMd5();
        this.attribute = row.getAttribute();
        this.modifiedTime = row.getModifiedTime();
        this.status = 0;
        this.source = "";
        this.createdTime = time;
        this.flag = 1;
    }

    /**
     * Unlike the RecordRow path, source comes from the record and flag stays 0; fullName stays
     * null here.
     */
    public FileRecord(RecordTable record, long time) {
        this.fileName = record.getName();
        this.fileSize = record.getSize();
        this.downloadUrl = record.getUrl();
        this.downloadMeta = record.getExtra();
        this.downloadState = record.getFlag();
        this.md5 = record.getKey();
        this.attribute = record.getTag();
        this.modifiedTime = record.getTime();
        this.status = 0;
        this.source = record.getSource();
        this.createdTime = time;
    }

    /**
     * Reads only the eight columns below, so fullName, source, flag, createdTime and modifiedTime
     * keep their defaults of null or 0.
     */
    public FileRecord(Cursor cursor) {
        this.fileName = cursor.getString(cursor.getColumnIndex("f_n"));
        this.fileSize = cursor.getInt(cursor.getColumnIndex("fs"));
        this.downloadUrl = cursor.getString(cursor.getColumnIndex("d_u"));
        this.downloadMeta = cursor.getString(cursor.getColumnIndex("d_m"));
        this.downloadState = cursor.getInt(cursor.getColumnIndex("d_s"));
        this.md5 = cursor.getString(cursor.getColumnIndex("m_d"));
        this.attribute = cursor.getString(cursor.getColumnIndex("a"));
        this.status = cursor.getInt(cursor.getColumnIndex("st"));
    }

    /**
     * Writes fullName under f_f_n, which the cursor constructor does not read back; source, flag
     * and both times are not written, so they do not survive a save and reload.
     */
    public final ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put("f_n", this.fileName);
        values.put("f_f_n", this.fullName);
        values.put("fs", Integer.valueOf(this.fileSize));
        values.put("st", Integer.valueOf(this.status));
        values.put("d_u", this.downloadUrl);
        values.put("d_m", this.downloadMeta);
        values.put("d_s", Integer.valueOf(this.downloadState));
        values.put("m_d", this.md5);
        values.put("a", this.attribute);
        return values;
    }

    public final File getFile() {
        FileUtil fileUtil = FileUtil.INSTANCE;
        return new File(FileUtil.getFilesDir(SdkBridge.getContext2()), this.fileName);
    }

    @Override
    public final String toString() {
        return super.toString();
    }
}
