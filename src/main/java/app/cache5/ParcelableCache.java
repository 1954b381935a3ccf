/*
 * A crash record that can cross processes: writeToParcel sends its directory path, the throwable's
 * class name and the report rendered as text, and CREATOR rebuilds them. On the receiving side the
 * report text arrives as the storage entry "report", not as report lines.
 */
package app.cache5;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import crash.CrashInfo;

/**
 * A crash record that can be handed to the report service: its directory, the throwable's class
 * and the report text kept in memory.
 */
public class ParcelableCache extends CrashInfo implements Parcelable {

    public final Class<? extends Throwable> throwableClass;
    public final MemoryStorage storage = new MemoryStorage();

    public ParcelableCache(File dir, Class<? extends Throwable> throwableClass) {
        super(dir);
        this.throwableClass = throwableClass;
    }

    public Class<? extends Throwable> getThrowableClass() {
        return throwableClass;
    }

    public MemoryStorage getStorage() {
        return storage;
    }

    /** Drops the record: its stored entries and its directory. */
    public void clear() {
        // Entries are cleared under the storage lock, the same lock its synchronized getters and
        // setters use.
        synchronized (storage) {
            storage.entries.clear();
        }
        CacheDirs.delete(dir);
    }

    /** Named byte entries; the report text is the lines of the record's report. */
    public class MemoryStorage {
        public final Map<String, byte[]> entries = new LinkedHashMap<>();

        public synchronized byte[] getEntry(String name) {
            return entries.get(name);
        }

        public synchronized void putEntry(String name, byte[] bytes) {
            entries.put(name, bytes);
        }

        /**
         * Renders each report line as "key: value" on its own line, locking the report while
         * reading it.
         */
        public byte[] getBytes() {
            StringBuilder sb = new StringBuilder();
            synchronized (report) {
                for (String[] line : report.lines) {
                    sb.append(line[0]).append(": ").append(line[1]).append('\n');
                }
            }
            return sb.toString().getBytes(StandardCharsets.UTF_8);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the reads in createFromParcel: path, class name, bytes.
        dest.writeString(dir.getAbsolutePath());
        dest.writeString(throwableClass.getName());
        dest.writeByteArray(storage.getBytes());
    }

    @SuppressWarnings("unchecked")
    public static Class<? extends Throwable> classOf(String name) {
        try {
            return (Class<? extends Throwable>) Class.forName(name);
        } catch (Throwable e) {
            return Throwable.class;
        }
    }

    public static final Creator<ParcelableCache> CREATOR = new Creator<ParcelableCache>() {
        @Override
        public ParcelableCache createFromParcel(Parcel in) {
            ParcelableCache cache = new ParcelableCache(new File(in.readString()), classOf(in.readString()));
            // The text rendered by getBytes on the sender becomes this entry.
            cache.storage.putEntry("report", in.createByteArray());
            return cache;
        }

        @Override
        public ParcelableCache[] newArray(int size) {
            return new ParcelableCache[size];
        }
    };
}
