/*
 * Keeps analytics entries that are waiting to be sent, in one serialized ArrayList file per queue
 * key. saveList reads the file, appends the new items and rewrites the whole file. loadList reads
 * the file and deletes it. Both are synchronized on the class, so a save and a load cannot
 * interleave on the same file.
 */
package app.cache.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.core.device.SdkBridge;
import j.g.z.L;

/**
 * Analytics entries that could not be uploaded yet, kept per queue key in the app's files: saveList
 * adds to what is kept, loadList hands everything back and forgets it (the caller uploads it).
 */
public final class ChannelStorage {
    private ChannelStorage() {
    }

    private static File file(String key) {
        Context context = SdkBridge.getContext2();
        File dir = new File(context.getFilesDir(), "analytics_queue");
        dir.mkdirs();
        // The file name comes from the key's hash; for example a null key gives "q_0".
        return new File(dir, "q_" + Integer.toHexString(key == null ? 0 : key.hashCode()));
    }

    @SuppressWarnings("unchecked")
    private static ArrayList<L> read(File f) {
        if (!f.exists()) {
            return new ArrayList<>();
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(f))) {
            return (ArrayList<L>) in.readObject();
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    public static synchronized boolean saveList(List<L> items, String key) {
        File f = file(key);
        ArrayList<L> all = read(f);
        // Copies the items under the caller's list lock, so other code locking that list cannot
        // change it mid-copy.
        synchronized (items) {
            all.addAll(items);
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(f))) {
            out.writeObject(all);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static synchronized List<L> loadList(String key) {
        File f = file(key);
        ArrayList<L> all = read(f);
        // Entries are handed over only once; a caller that fails to send them must save them
        // again.
        f.delete();
        return all;
    }
}
