package app.cache.info;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import java.util.List;

import app.net.collect.AppInfoCollector;
import app.cpufreq.job.ScheduledJob;
import app.cache.tables.SensorItemBuilder;
import app.records.tables.TableBuilder;
import app.device.probe.NameEncoder;
import base.job.ItemTypes;
import data.buffer.builder.Action;

@SuppressLint("LongLogTag")
public class SensorProvider extends ScheduledJob {

    public SensorProvider(Context context, AppInfoCollector collector) {
        super(context, collector);
    }

    @Override
    public ItemTypes.Kind getKind() {
        return null;
    }


    //
    // 속성
    //

    @Override
    public int getId() {
        return 13;
    }


    //
    // 수집
    //

    // 기기 센서 정보를 수집한다.
    @Override
    public int compute(Action tx) {
        // 시스템 서비스 획득
        SensorManager mgr = (SensorManager)getContext().getSystemService(Context.SENSOR_SERVICE);
        // Without a sensor service, 0 is returned and no record is written.
        if (null == mgr) {
            return 0;
        }

        // 수집
        List<Sensor> sensors = mgr.getSensorList(Sensor.TYPE_ALL);
        int num = sensors.size();
        // An empty sensor list also returns 0 rather than an empty table.
        if (0 == num) {
            return 0;
        }

        // 센서별 상세정보 수집
        int[] ids = new int[num];
        // ids keeps the order of getSensorList, with exactly one sensor record per list entry.
        for (int i = 0; i < num; i++) {
            Sensor sensor = sensors.get(i);

            // 기본제공 정보
            int type = sensor.getType();
            String name = sensor.getName();
            // getStringType is called only when NameEncoder.hasStringType is set. Otherwise null
            // is passed to encode.
            String typeString = (NameEncoder.hasStringType == true) ? sensor.getStringType() : null;
            int version = sensor.getVersion();
            String vendor = sensor.getVendor();

            // String::name, String::stringType, String::vendor 인코딩
            int name_ = NameEncoder.encode(tx, name);
            int typeString_ = NameEncoder.encode(tx, typeString);
            int vendor_ = NameEncoder.encode(tx, vendor);

            // The strings are encoded before createSensor is called, so the sensor record receives
            // their ids.
            ids[i] = SensorItemBuilder.createSensor(
                    tx,
                    type, name_, typeString_, version, vendor_
            );
        }

        // Every sensor record is written first, because the table is built from their ids.
        return TableBuilder.createVectorB(tx, ids);
    }


    @Override
    public ItemTypes.Category getCategory() {
        return ItemTypes.SENSOR;
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public ItemTypes.Kind getSubKind() {
        return null;
    }

}
