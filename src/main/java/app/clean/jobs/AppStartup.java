package app.clean.jobs;

import android.app.Application;
import android.content.Context;
import app.main.core.clean.scan.StartupGuard;
import app.ext.common.widget.util.AppInitializer;
import app.core.di.lookup.DeviceInfoProvider;
import app.StringDecoder;
import app.scan.cache.ScanSdk;
import app.clean.model.Displayable;
import app.clean.model.ScanConfig;
import app.clean.model.ScanHost;
import app.clean.model.SizeUnit;

public final class AppStartup extends AppInitializer {

    @Override
    public void doInit(Application application) {
        if (StartupGuard.INSTANCE.shouldSkip(application)) {
            return;
        }

        ScanSdk.INSTANCE.start(application, new ScanHost() {
            @Override
            public String getAppId() {
                return DeviceInfoProvider.Holder.INSTANCE.get().getAppId(application);
            }

            @Override
            public ScanConfig getScanConfig() {
                ScanConfig.Builder builder = new ScanConfig.Builder();
                builder.setLargeFileSize(10485760L, SizeUnit.BYTE);
                builder.setRuleUpdateIntervalTimeOfDay(1);
                builder.setRuleDescUpdateIntervalTimeOfDay(1);
                builder.setFullScanTimeout(30000L);
                builder.setScanFileLevel(5);
                builder.setDeepScanFileLevel(9);
                builder.setDataCacheTime(3000000L);
                return builder.build();
            }

            @Override
            public Displayable getDisplayable() {
                return new ConfigProvider(application);
            }
        });
        new app.provider.AppContextProvider().execute();
    }

    public static final class ConfigProvider implements Displayable {
        public final Context context;

        public ConfigProvider(Context ctx) {
            context = ctx;
        }

        @Override
        public String getTitle() {
            return StringDecoder.decode("")
                    + DeviceInfoProvider.Holder.INSTANCE.get().getDeviceId(context);
        }

        @Override
        public String getSubtitle() {
            return StringDecoder.decode("");
        }

        @Override
        public String getIcon() {
            return StringDecoder.decode("");
        }

        @Override
        public String getSummary() {
            return StringDecoder.decode("");
        }
    }
}
