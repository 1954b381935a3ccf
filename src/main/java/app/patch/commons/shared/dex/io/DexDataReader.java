package app.patch.commons.shared.dex.io;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Little-endian reader over a buffered dex patch.
 */
public final class DexDataReader {

    public final ByteBuffer data;

    public DexDataReader(ByteBuffer data) {
        this.data = data;
        data.order(ByteOrder.LITTLE_ENDIAN);
    }

    public byte[] readBytes(int length) {
        byte[] out = new byte[length];
        data.get(out);
        return out;
    }

    public short readShort() {
        return data.getShort();
    }

    public int readInt() {
        return data.getInt();
    }

    public void seek(int position) {
        data.position(position);
    }

    public int position() {
        return data.position();
    }
}
