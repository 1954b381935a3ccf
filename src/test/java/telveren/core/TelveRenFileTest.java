/*
 * Builds a fake little-endian header in memory and checks that TelveRenFile reads each field from
 * it, then that a different magic or version makes the constructor throw IllegalStateException.
 */
package telveren.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TelveRenFileTest {

    /**
     * Layout written: magic, two-byte version, three ints, then sixteen ints worth i*10 for i from
     * 3 to 18 (30 up to 180), then twenty bytes 0 to 19; the expected values in headerIsRead
     * depend on each of these.
     */
    private static byte[] patch(byte[] magic, short version) {
        ByteBuffer b = ByteBuffer.allocate(120).order(ByteOrder.LITTLE_ENDIAN);
        b.put(magic).putShort(version);
        b.putInt(7);    // stringIdsSize
        b.putInt(104);  // headerSize
        b.putInt(0x12345678); // endianTag
        for (int i = 3; i < 19; i++) {
            b.putInt(i * 10);
        }
        for (int i = 0; i < 20; i++) {
            b.put((byte) i);
        }
        return b.array();
    }

    @Test
    public void headerIsRead() throws Exception {
        TelveRenFile file = new TelveRenFile(new ByteArrayInputStream(patch(TelveRenFile.MAGIC, (short) 2)));
        assertEquals(7, file.getStringIdsSize());
        assertEquals(104, file.headerSize);
        assertEquals(0x12345678, file.getEndianTag());
        // 30 is the first int of the loop (i = 3) and 180 below is the last (i = 18).
        assertEquals(30, file.getLinkSize());
        assertEquals(180, file.getExtraOffset());
        assertEquals(20, file.getSignature().length);
        assertEquals(19, file.getSignature()[19]);
        // After parsing, the reader is left at headerSize, 104.
        assertEquals(104, file.getReader().position());
    }

    @Test
    public void wrongMagicOrVersionIsRefused() throws Exception {
        try {
            new TelveRenFile(new ByteArrayInputStream(patch("DXDIFX".getBytes(), (short) 2)));
            fail();
        } catch (IllegalStateException expected) {
        }
        try {
            new TelveRenFile(new ByteArrayInputStream(patch(TelveRenFile.MAGIC, (short) 3)));
            fail();
        } catch (IllegalStateException expected) {
        }
    }
}
