package app.device;

/**
 * First fixed part of the id file's password (see DeviceIdStore.buildKey).
 */
public final class IoUtils3 {

    public static byte[] readBytes() {
        return new byte[]{'D', 'V', 'I', 'D', 'S', 'T', 'O', 'R', 'E', 'K', 'E', 'Y', 'P', 'A', 'R', 'T'};
    }
}
