package app.oaid.client;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.huawei.hms.ads.identifier.AdvertisingIdClient;

import app.core.device.SdkBridge;
import app.core.device.util.DeviceHelper;

/**
 * 识别码
 */
public class OaidClient implements IIdentifierListener {
    public Callback callback;

    public Handler handler;
    public long startTime;
    public boolean finished = false;
    public static boolean loading;
    public static int retryCount;
    public static String cachedOaid = "";

    // ==================== 构造函数 ====================

    public OaidClient(Callback callback) {
        this.callback = callback;
        this.handler = new Handler(Looper.getMainLooper());
    }

    // ==================== 工具方法 ====================

    public static void finishFrom(OaidClient client, boolean success, String oaid) {
        client.finish(success, oaid);
    }

    public static String cacheOaid(String oaid) {
        cachedOaid = oaid;
        return oaid;
    }

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static Handler getHandler(OaidClient client) {
        return client.handler;
    }

    // ==================== 核心加载方法 ====================

    public static void load(final Callback callback) {
        // 缓存命中
        if (!isEmpty(cachedOaid)) {
            if (callback != null) {
                callback.onResult(true, cachedOaid);
            }
            return;
        }

        synchronized (OaidClient.class) {
            // 已在加载中
            if (loading) {
                if (callback != null) {
                    callback.onResult(false, cachedOaid);
                }
                return;
            }
            loading = true;
        }

        // 创建客户端并初始化 SDK
        OaidClient oaidClient = new OaidClient(new Callback() {
            @Override
            public void onResult(boolean success, String oaid) {
                boolean validSuccess;
                try {
                    validSuccess = success && !TextUtils.isEmpty(oaid);
                } catch (Throwable t) {
                    validSuccess = false;
                }

                if (validSuccess) {
                    cacheOaid(oaid);
                } else {
                    cacheOaid("");
                }
                synchronized (OaidClient.class) {
                    loading = false;
                }

                if (callback != null) {
                    callback.onResult(success, oaid);
                }
            }
        });
        oaidClient.initSdk();
    }

    // ==================== 获取 OAID ====================

    public static String getOaid() {
        Class<OaidClient> clazz = OaidClient.class;

        if (Build.VERSION.SDK_INT < 26) {
            return "";
        }

        if (!isEmpty(cachedOaid)) {
            return cachedOaid;
        }

        if (retryCount < 2) {
            retryCount++;
            load(null);

            if (isEmpty(cachedOaid)) {
                synchronized (clazz) {
                    try {
                        clazz.wait(200L);
                    } catch (InterruptedException e) {
                        // ignore
                    }
                }
            }
        }

        return cachedOaid;
    }

    // ==================== IIdentifierListener 回调 ====================

    @Override
    public void OnSupport(boolean supported, IdSupplier supplier) {
        handler.removeCallbacksAndMessages(null);

        String oaid;
        boolean success;

        if (!supported) {
            oaid = "N/A";
            success = false;
        } else if (supplier != null) {
            try {
                oaid = supplier.getOAID();
                success = true;
            } catch (Exception e) {
                oaid = "";
                success = false;
            }
        } else {
            oaid = "";
            success = false;
        }

        long elapsedTime = SystemClock.elapsedRealtime() - startTime;
        StatsReporter.report("O_S", String.valueOf(supported), String.valueOf(elapsedTime));
        finish(success, oaid);
    }

    // ==================== 加载广告 ID ====================

    public final void loadAdvertisingId() {
        if (!DeviceHelper.isSupportedDevice()) {
            return;
        }

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(SdkBridge.getContext2());
                    if (adInfo != null) {
                        handler.removeCallbacksAndMessages(null);
                        finish(true, adInfo.getId());
                    }
                } catch (Exception e) {
                    // ignore
                }
            }
        });
        thread.start();
    }

    // ==================== 初始化 SDK ====================

    public final void initSdk() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish(false, "N/A");
            }
        }, 2000L);

        int result = 1008610;
        try {
            result = MdidSdkHelper.InitSdk(SdkBridge.getContext2(), false, this);
            loadAdvertisingId();
        } catch (Throwable e) {
            // ignore
        }

        boolean success;
        switch (result) {
            case 1008610:
            case 1008612:
            case 1008611:
            case 1008613:
                success = false;
                break;

            case 1008615:
                Log.e("miit", "Reflection call failed!Please call JLibrary.InitEntry(base)");
                success = false;
                break;

            default:
                success = true;
                break;
        }

        startTime = SystemClock.elapsedRealtime();
        StatsReporter.reportResult("I_S", String.valueOf(result));

        if (!success) {
            handler.removeCallbacksAndMessages(null);
            finish(false, "N/A");
        }
    }

    // ==================== 完成回调 ====================

    public final void finish(boolean success, String oaid) {
        synchronized (this) {
            if (finished) {
                return;
            }
            finished = true;
        }
        callback.onResult(success, oaid);
    }

    // ==================== Callback 接口 ====================

    public interface Callback {
        void onResult(boolean success, String oaid);
    }
}
