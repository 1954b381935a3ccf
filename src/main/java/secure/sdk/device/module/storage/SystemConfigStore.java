package secure.sdk.device.module.storage;

import android.os.Environment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Reads a device-wide config entry: the system property of that name, else the file
 * .SystemConfig/NAME on the external storage; "" when neither exists.
 */
public final class SystemConfigStore {
    public static String read(String name) {
        String value = System.getProperty(name);
        if (value != null && !value.trim().isEmpty()) {
            return value;
        }
        try {
            if (ExternalStorage.isAccessible()) {
                File file = new File(Environment.getExternalStorageDirectory(), ".SystemConfig" + File.separator + name);
                if (file.isFile()) {
                    return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }
}
