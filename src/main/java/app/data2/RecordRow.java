package app.data2;

/** One downloadable file as the sync's file list describes it (FileRecord is built from it). */
public interface RecordRow {
    String getFileName();

    int getFileSize();

    String getDownloadUrl();

    String getDownloadMeta();

    int getDownloadState();

    String getMd5();

    String getAttribute();

    long getModifiedTime();
}
