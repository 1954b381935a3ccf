package app.device.identity;

import com.google.flatbuffers.FlatBufferBuilder;

/** The bytes of a finished request table (CountMap). */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static byte[] toBytes(FlatBufferBuilder builder) {
        return builder.sizedByteArray();
    }
}
