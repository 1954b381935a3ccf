/*
 * Parses a fresh id record from newIdBytes and checks its fields: the package CRC, an os value of
 * 1, a non-empty id string and a 40-character key. Rebuilding the record with buildIdBytes must
 * keep the same id string but produce a different key. Both records are read through BufferTable
 * from wrapped byte arrays.
 */
package app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.ByteBuffer;

import app.device.table.BufferTable;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdStoreTest {

    @Test
    public void newIdRecordKeepsItsSignedIdWhenCopiedToAnotherStore() {
        Context context = RuntimeEnvironment.getApplication();
        BufferTable record = BufferTable.fromBuffer(ByteBuffer.wrap(DeviceIdStore.newIdBytes(context)));
        assertEquals(DeviceIdStore.crc32(context.getPackageName()), record.readCrc());
        assertEquals(1, record.readOs());
        assertFalse(record.readString().isEmpty());
        assertEquals(40, record.readKey().length());

        BufferTable copy = BufferTable.fromBuffer(ByteBuffer.wrap(DeviceIdStore.buildIdBytes(context, record)));
        assertEquals(record.readString(), copy.readString());
        assertNotEquals(record.readKey(), copy.readKey());
    }
}
