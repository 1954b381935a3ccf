package app.cache.info;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import app.net.collect.AppInfoCollector;
import app.cpufreq.job.ScheduledJob;
import app.records.tables.FloatIntTableWriter;
import base.job.ItemTypes;
import data.buffer.builder.Action;

@SuppressLint("LongLogTag")
public class DisplayProvider extends ScheduledJob {

    public DisplayProvider(Context context, AppInfoCollector collector) {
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
        return 26;
    }


    //
    // 수집
    //

    // 디스플레이 정보를 수집한다.
    @Override
    public int compute(Action tx) {
        WindowManager wm = (WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE);
        // Without a window manager, 0 is returned and no record is written.
        if (wm == null) {
            return 0;
        }

        // Only the default display is measured.
        Display dp = wm.getDefaultDisplay();

        // 주사율
        float fps = dp.getRefreshRate();

        // 픽셀해상도, 밀집도
        DisplayMetrics metrics = new DisplayMetrics();
        dp.getMetrics(metrics);
        // The order is width, height, densityDpi, and readers must unpack the shorts in that same
        // order. For example, 1080, 2400, 420.
        short[] metricz = new short[]{
                (short)metrics.widthPixels,
                (short)metrics.heightPixels,
                (short)metrics.densityDpi};

        // The refresh rate goes in as a float, for example 60.0 or 120.0.
        return FloatIntTableWriter.createTable(
                tx,
                fps, FloatIntTableWriter.createShortVector(tx, metricz)
        );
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
