package secure.sdk.device.module.storage;

import android.os.Environment;

/** Whether the shared external storage is mounted read-write. */
public final class ExternalStorage {
    public static boolean isAccessible() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
