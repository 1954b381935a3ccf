package app.init2;

import android.app.Application;

import attribution.startup.AttributionType;
import attribution.startup.PrivacyHost;
import app.core.di.lookup.DeviceInfoProvider;
import app.shell.host.init.auth.AuthSdk;
import app.shell.host.init.config.Config;
import app.clean.jobs.AppStartup;
import app.shell.host.init.startup.AppInitializer;
import app.tracking.ServiceBootstrap;
import app.StringDecoder;
import common.media.BlobCodec;
import app.cache8.FileCache;
import common.sdk.core.setup.SdkSetup;
import common.sdk.core.setup.SdkSetup.Channel;
import common.util.android.context.HashUtils;
import app.core.config.AnalyticsHub;
import app.core.config.BaseChannelConfig;
import crash.CrashReporter;
import crash.CrashReporter2;
import app.core.device.SdkBridge;
import app.events.EventFacade;
import app.events.EventFacade.EventListener;
import sdk.push.config.PushChannel;
import app.risk.check.BaseRiskCheck;
import core.widget.config.WidgetConfig;
import core.widget.config.WidgetConfig.Callback.AuthWidget;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import service.registry.internal.ServiceRegistry;

public final class SdkInitializer implements PrivacyHost {

  @Override public void onAttributionComplete(final Application application, final AttributionType channel, final boolean first) {
    Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));
    Intrinsics.checkNotNullParameter(channel, StringDecoder.decode(""));
    PrivacyHost.Helper.onAttributionComplete(this, application, channel, first);
    if (channel == AttributionType.UNNATURAL) {
      if(first){
        AppInitializer.INSTANCE.init(application);
        ServiceBootstrap.INSTANCE.init(application);
        AuthSdk.INSTANCE.init(application);
      }
    }
  }

  @Override public void onBaseContextAttached(final Application application, final boolean isInMainProcess, final boolean isDebug) {
    Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));
    String appId = DeviceInfoProvider.INSTANCE.get().getAppId(application);
    {
      DeviceInfoProvider channel = DeviceInfoProvider.INSTANCE.get();
      SdkBridge.init(application, appId, channel.getModel(application) + '.' + channel.getAndroidId(application), false, DeviceInfoProvider.INSTANCE.get().getDeviceId(application), DeviceInfoProvider.INSTANCE.get().getAppName(application), DeviceInfoProvider.INSTANCE.get().getBuildNumber(application));
    }
    CrashReporter.init(application, new CrashReporter2() {
        @Override public String getReport() {
          StringBuilder body = new StringBuilder();

          body.append(StringDecoder.decode("CxgRER1PX3AOExUBAU0="));
          body.append(DeviceInfoProvider.INSTANCE.get().getBuildInfo(application));
          body.append(StringDecoder.decode("TB4AEQEHBAAbU1oCARM="));
          return body.toString();
        }
      });
  }

  @Override public void onCreate(final Application application, final boolean isInMainProcess, final boolean isDebug) {
    Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));
    Config.INSTANCE.init(application);
    PushChannel.setEnabled(false);
    {
      WidgetConfig.register(new WidgetConfig.Callback() {
          @Override public void onSuccess(AuthWidget widget) {

          }

          @Override public void onFailure(AuthWidget widget, Throwable e) {

          }

          @Override public String getBuild() {
            DeviceInfoProvider channel = DeviceInfoProvider.INSTANCE.get();
            return channel.getBuildInfo(application);
          }
        });
      AnalyticsHub.init(application, SdkInfo.class);
      // the A/B experiments follow their begin/finish broadcasts from now on
      app.data2.ExperimentCenter.INSTANCE.init();
    }
    EventFacade.INSTANCE.register(StringDecoder.decode(""));
    EventFacade.INSTANCE.addListener(new EventListener(application));
    PushChannel.setEnabled(false);
  }

  @Override public void onPrivacyAgreementAgreed(Application application, boolean isFirstForApp) {
    Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));
    if (isFirstForApp) {
      new AppStartup().init(application);
      {
        WidgetConfig.init();
        BlobCodec.init(application, new BaseRiskCheck() {
            @Override public FileCache createCache() {
              return null;
            }

            @Override public String getName() {
              return null;
            }

            @Override public int getLevel() {
              return DeviceInfoProvider.INSTANCE.get().getBuildNumber(application);
            }
          });
      }
      {

        initCore(application);
      }
    }
  }

  @Override public void onPrivacyAgreementDisagreedWhenApplicationOnCreate(Application application, boolean isFirstForApp) {
    Intrinsics.checkNotNullParameter(application, StringDecoder.decode(""));
  }

  @Override public Function1<ServiceRegistry, Unit> provideServiceRegistrant() {
    return ServiceRegistrant.INSTANCE;
  }

  public final void initCore(final Application application) {
    Channel channel = new Channel(application);
    channel.init(Intrinsics.stringPlus(StringDecoder.decode(""), SdkBridge.getLastPromptTime()));
    channel.setTimeout(SdkBridge.getTimeout());
    channel.setInterval(SdkBridge.getInterval());
    SdkSetup.configure(application, StringDecoder.decode(""), SdkBridge.getKey());
    SdkSetup.init(application, DeviceInfoProvider.INSTANCE.get().getInitParam(application), false, channel);
    CrashReporter.start();
  }

  public static final class SdkInfo extends BaseChannelConfig {
    @Override public String getName() {
      return StringDecoder.decode("") + DeviceInfoProvider.INSTANCE.get().getBuildInfo(HashUtils.currentApplication()) + StringDecoder.decode("");
    }

    @Override public String getVersion() {
      return StringDecoder.decode("") + DeviceInfoProvider.INSTANCE.get().getBuildInfo(HashUtils.currentApplication()) + StringDecoder.decode("");
    }

    @Override public String getBuild() {
      return StringDecoder.decode("") + DeviceInfoProvider.INSTANCE.get().getBuildInfo(HashUtils.currentApplication()) + StringDecoder.decode("");
    }
  }
}
