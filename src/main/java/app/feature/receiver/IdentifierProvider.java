package app.feature.receiver;

import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;

import app.core.device.SdkBridge;
import app.core.device.util.DeviceChecker;
import app.core.device.util.NibbleCodec;
import sdk.push.config.PushChannel;
import sdk.push.config.SettingsStore;
import app.params.IdentityCache;
import app.params.StringListCache;
import app.oaid.client.OaidClient;
import app.StringDecoder;

public class IdentifierProvider extends PushChannel implements IdProvider {
    public Throwable throwable;

    public IdentifierProvider() {
        StringDecoder.decode("");
    }

    @Override
    public String getAppId() {
        return SdkBridge.getAppId();
    }

    @Override
    public String getAppSecret() {
        return null;
    }

    public void captureTrace() {
        throwable = new Throwable();
    }

    @Override
    public boolean isDeviceReady() {
        return DeviceChecker.checkEnvironment();
    }

    @Override
    public void fillDeviceInfo(Map<String, String> info) {
        info.put(StringDecoder.decode(""), IdentityCache.get());
        info.put(StringDecoder.decode(""), String.valueOf(SettingsStore.getValue()));
        info.put(StringDecoder.decode(""), DeviceChecker.readFileContent());

        long diff = System.currentTimeMillis() - SystemClock.elapsedRealtime();
        info.put(StringDecoder.decode(""), String.valueOf(diff));
        info.put(StringDecoder.decode(""), String.valueOf(DeviceChecker.getRandomSeed()));

        if (shouldCollectList()) {
            List<String> list = StringListCache.getCached();
            if (list != null && !list.isEmpty()) {
                JSONArray array = new JSONArray();
                for (String item : list) {
                    array.put(item);
                }
                info.put(StringDecoder.decode(""), array.toString());
            } else if (!isOaidEnabled() || !TextUtils.isEmpty(OaidClient.getOaid()) || Build.VERSION.SDK_INT < 29) {
                info.put(StringDecoder.decode(""), "");
            } else {
                List<String> fetch = StringListCache.fetch();
                if (fetch == null || fetch.isEmpty()) {
                    info.put(StringDecoder.decode(""), "");
                } else {
                    JSONArray array2 = new JSONArray();
                    for (String item2 : fetch) {
                        array2.put(item2);
                    }
                    info.put(StringDecoder.decode(""), array2.toString());
                }
            }
        }

        if (isOaidEnabled()) {
            info.put(StringDecoder.decode(""), OaidClient.getOaid());
        }
    }

    @Override
    public void fillStatus(Map<String, String> status, String cacheKey) {
        if (SdkBridge.isEnabled() && isStatusEnabled()) {
            if (StringDecoder.decode("").equals(cacheKey)) {
                return;
            }

            boolean devOptions = DeviceChecker.checkDeveloperMode(SdkBridge.getContext2());
            status.put(StringDecoder.decode(""), String.valueOf(devOptions ? 1 : 0));

            boolean trace = throwable != null && DeviceChecker.checkThrowable(throwable);
            status.put(StringDecoder.decode(""), String.valueOf(trace ? 1 : 0));

            boolean usbEnabled = DeviceChecker.checkUsbDebug(SdkBridge.getContext2());
            status.put(StringDecoder.decode(""), String.valueOf(usbEnabled ? 1 : 0));

            boolean emulator = DeviceChecker.checkEmulator();
            status.put(StringDecoder.decode(""), String.valueOf(emulator ? 1 : 0));

            boolean root = DeviceChecker.checkRoot();
            status.put(StringDecoder.decode(""), String.valueOf(root ? 1 : 0));

            boolean hook = false;
            if (Build.VERSION.SDK_INT >= 17) {
                hook = DeviceChecker.checkHookFramework();
            }
            status.put(StringDecoder.decode(""), String.valueOf(hook ? 1 : 0));

            boolean virtual = DeviceChecker.isVirtualDevice();
            boolean cloudPhone = virtual && hook;
            status.put(StringDecoder.decode(""), String.valueOf(cloudPhone ? 1 : 0));

            boolean debuggable = false;
            if (Build.VERSION.SDK_INT >= 21) {
                debuggable = DeviceChecker.checkDebuggable(SdkBridge.getContext2());
            }
            status.put(StringDecoder.decode(""), String.valueOf(debuggable ? 1 : 0));

            boolean devOptEnabled = DeviceChecker.checkDeveloperOption();
            status.put(StringDecoder.decode(""), String.valueOf(devOptEnabled ? 1 : 0));

            boolean sim = DeviceChecker.checkSimCard();
            status.put(StringDecoder.decode(""), String.valueOf(sim ? 1 : 0));

            boolean vpn = DeviceChecker.checkVpn();
            status.put(StringDecoder.decode(""), String.valueOf(vpn ? 1 : 0));

            boolean proxy = DeviceChecker.checkProxy();
            status.put(StringDecoder.decode(""), String.valueOf(proxy ? 1 : 0));

            if (!proxy && !vpn && !hook) {
                status.put(StringDecoder.decode(""), StringDecoder.decode(""));
            } else {
                status.put(StringDecoder.decode(""), StringDecoder.decode(""));
            }
        }
    }

    @Override
    public String getTag() {
        return StringDecoder.decode("");
    }

    @Override
    public String getDeviceTag() {
        return NibbleCodec.encode(new byte[]{});
    }

    @Override
    public String getAccountId() {
        return null;
    }

    @Override
    public boolean isCacheEnabled() {
        return true;
    }

    @Override
    public boolean isLogEnabled() {
        return true;
    }

    @Override
    public boolean isTestMode() {
        return false;
    }

    @Override
    public boolean isStatusEnabled() {
        return true;
    }

    @Override
    public boolean shouldCollectList() {
        return false;
    }

    @Override
    public String getSuffix() {
        return "";
    }

    @Override
    public void reset() {
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public boolean isSupported() {
        return true;
    }
}
