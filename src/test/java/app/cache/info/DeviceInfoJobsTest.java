package app.cache.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.util.DisplayMetrics;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSensor;

import app.net.collect.AppInfoCollector;

/** The device-info jobs read the emulated device and write it as FlatBuffers records. */
@RunWith(RobolectricTestRunner.class)
public class DeviceInfoJobsTest {

    /** Reads the fields of one record (slot n sits at vtable offset 4 + 2n). */
    public static final class Record extends Table {
        Record(int position, ByteBuffer buffer) {
            __reset(position, buffer);
        }

        public static Record root(byte[] bytes) {
            ByteBuffer bb = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
            return new Record(bb.getInt(0), bb);
        }

        /** A text that the record names by its builder offset (counted from the end of the buffer). */
        String textById(int slot) {
            int at = bb.capacity() - integer(slot);
            byte[] text = new byte[bb.getInt(at)];
            for (int i = 0; i < text.length; i++) {
                text[i] = bb.get(at + 4 + i);
            }
            return new String(text, java.nio.charset.StandardCharsets.UTF_8);
        }

        public int integer(int slot) {
            int o = __offset(4 + 2 * slot);
            return o == 0 ? 0 : bb.getInt(bb_pos + o);
        }

        /** An element of a short vector that the record names by its builder offset. */
        short shortById(int slot, int index) {
            int at = bb.capacity() - integer(slot);
            return bb.getShort(at + 4 + 2 * index);
        }
    }

    @Test
    public void jobsEncodeTheModelSensorsAndScreenOfTheEmulatedDevice() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowBuild.setModel("T-1000");
        ShadowBuild.setManufacturer("Cyberdyne");
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_LIGHT));

        AppInfoCollector collector = new AppInfoCollector(app);
        new DeviceProvider(app, collector);
        new SensorProvider(app, collector);
        new DisplayProvider(app, collector);
        collector.prepare();
        Map<Integer, byte[]> records = collector.collect();

        Record device = Record.root(records.get(21));
        assertEquals("T-1000", device.textById(0));
        assertEquals("Cyberdyne", device.textById(1));

        ByteBuffer bb = ByteBuffer.wrap(records.get(13)).order(ByteOrder.LITTLE_ENDIAN);
        int vector = bb.getInt(0);
        assertEquals(1, bb.getInt(vector));
        int element = vector + 4;
        Record light = new Record(element + bb.getInt(element), bb);
        assertEquals(Sensor.TYPE_LIGHT, light.integer(0));

        DisplayMetrics metrics = app.getResources().getDisplayMetrics();
        Record display = Record.root(records.get(26));
        assertEquals(metrics.widthPixels, display.shortById(1, 0));
        assertEquals(metrics.heightPixels, display.shortById(1, 1));
    }

    @Test
    public void aJobThatFindsNothingWritesNoRecord() {
        Application app = RuntimeEnvironment.getApplication();
        AppInfoCollector collector = new AppInfoCollector(app);
        new SensorProvider(app, collector);
        Map<Integer, byte[]> records = collector.collect();
        assertFalse(records.containsKey(13));
        assertTrue(records.isEmpty());
    }
}
