package app.cache.info;

import android.content.Context;

import app.prefs3.PrefStore;
import app.net.collect.AppInfoCollector;
import app.cpufreq.job.ScheduledJob;
import app.records.tables.ItemBuilder;
import app.device.probe.NameEncoder;
import base.job.ItemTypes;
import data.buffer.builder.Action;

//
// GPU 모델명, GPU 제조사
//
public class GpuProvider extends ScheduledJob {

    public GpuProvider(Context context, AppInfoCollector collector) {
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
        return 25;
    }


    //
    // 수집
    //

    // 저장된 GPU 모델명, GPU 제조사를 수집한다.
    @Override
    public int compute(Action tx) {
        // GPU 모델명
        String renderer = PrefStore.getString(getContext(), "g_r_d");
        // Both values are read back from preferences, so the record holds whatever was last saved
        // under these keys, not a live GPU query.
        int rendererId = NameEncoder.encode(tx, renderer);

        // GPU 제조사
        String glVendor = PrefStore.getString(getContext(), "g_v_d");
        int glVendorId = NameEncoder.encode(tx, glVendor);

        // The renderer id comes before the vendor id, and readers depend on that order.
        return ItemBuilder.createItem(tx, rendererId, glVendorId);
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
