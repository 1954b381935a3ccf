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
    public void init(Application application) {
        if (StartupGuard.INSTANCE.shouldSkip(application)) {
            return;
        }

        ScanSdk.INSTANCE.start(application, new ScanHost() {
            @Override
            public String getAppId() {
                return DeviceInfoProvider.Companion.get().getAppId(application);
            }

            @Override
            public ScanConfig getScanConfig() {
                ScanConfig.Builder builder = new ScanConfig.Builder();
                builder.setCacheSize(10485760L, SizeUnit.BYTE);
                builder.setRuleUpdateIntervalTimeOfDay(1);
                builder.setUpdateInterval(1);
                builder.setTimeout(30000L);
                builder.setScanFileLevel(5);
                builder.setScanDepth(9);
                builder.setTimeLimit(3000000L);
                return builder.build();
            }

            @Override
            public Displayable getDisplayable() {
                return new ConfigProvider(application);
            }
        });
    }

    public static final class ConfigProvider implements Displayable {
        public final Context context;

        public ConfigProvider(Context ctx) {
            context = ctx;
        }

        @Override
        public String getName() {
            return StringDecoder.decode("")
                    + DeviceInfoProvider.Companion.get().getDeviceId(context);
        }

        @Override
        public String getId() {
            return StringDecoder.decode("");
        }

        @Override
        public String getKey() {
            return StringDecoder.decode("");
        }

        @Override
        public String getSecret() {
            return StringDecoder.decode("");
        }
    }
}
