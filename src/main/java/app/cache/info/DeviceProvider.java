package app.cache.info;

import android.content.Context;
import android.os.Build;

import app.net.collect.AppInfoCollector;
import app.cpufreq.job.ScheduledJob;
import app.records.tables.SmallRecordBuilder;
import app.device.probe.NameEncoder;
import app.core.device.util.DeviceInfo;
import base.core.device.util.DeviceTask;
import base.device.identity.DeviceIdentity;
import base.job.ItemTypes;
import data.buffer.builder.Action;

public class DeviceProvider extends ScheduledJob {

    public DeviceProvider(Context context, AppInfoCollector collector) {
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
        return 21;
    }


    //
    // 기기명, 제조사, 레이블, *ABI(s)
    //

    @Override
    public int compute(Action tx) {
        // 모델명
        String model = DeviceInfo.getModel();

        // 제조사명
        String manufacturer = DeviceTask.getManufacturer();

        // 기능
        short features = (short)DeviceTask.getFlags();

        // 레이블
        String label = NameEncoder.getLabel();

        // *ABI(s)
        String[] abis = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                ? Build.SUPPORTED_ABIS
                : new String[]{Build.CPU_ABI, Build.CPU_ABI2};

        int abis_ = 0;
        // On API 21 and above this is Build.SUPPORTED_ABIS. Below that it is always the two legacy
        // fields CPU_ABI and CPU_ABI2. A null result leaves abis_ at 0.
        int[] abiz = DeviceIdentity.readAbis(tx, abis);
        if (abiz != null) {
            abis_ = SmallRecordBuilder.createIntVector(tx, abiz);
        }

        // 문자열 등록은 ABI 기록 이후에 한다.
        int model_ = tx.toId(model);
        int manufacturer_ = tx.toId(manufacturer);
        int label_ = tx.toId(label);

        // The argument order is model, manufacturer, features, label, abis. Changing it changes
        // the meaning of each stored field.
        return SmallRecordBuilder.createSmallRecord(tx, model_, manufacturer_, features, label_, abis_);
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
