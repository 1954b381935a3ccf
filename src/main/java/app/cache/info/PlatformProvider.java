package app.cache.info;

import android.annotation.SuppressLint;
import android.content.Context;

import app.net.collect.AppInfoCollector;
import app.cpufreq.job.ScheduledJob;
import app.records.tables.IntPacker;
import app.core.device.util.DeviceInfo;
import base.job.ItemTypes;
import data.buffer.builder.Action;

@SuppressLint("LongLogTag")
public class PlatformProvider extends ScheduledJob {

    public PlatformProvider(Context context, AppInfoCollector collector) {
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
        return 23;
    }


    //
    // 수집
    //

    @Override
    public int compute(Action tx) {
        String platform = DeviceInfo.getPlatform(getContext());
        // The platform string is registered through tx.toId, and only the resulting id is stored.
        int platform_ = tx.toId(platform);
        // The record holds this one int and nothing else.
        return IntPacker.packSingleInt(tx, platform_);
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
