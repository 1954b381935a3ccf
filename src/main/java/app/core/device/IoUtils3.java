package app.core.device;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Properties;

import app.sdk.core.SdkCore;

import app.StringDecoder;

@Deprecated
public class IoUtils3 implements SdkCore.MessageListener {
    static {
        StringDecoder.decode("");
    }
    
    public Properties properties;
    public String appId;

    public IoUtils3(Context context, String pkgName, String appId, boolean isLime) {
        this(context,
                pkgName,
                appId,
                isLime,
                true);
    }

    public IoUtils3(Context context, String pkgName, String appId, boolean isLime, boolean autoListener) {
        context.getApplicationContext();
        this.appId = pkgName;
        if (autoListener) {
            SdkCore.sendMessage(this, pkgName);
        }
    }

    public String getString(String key) {
        if (properties != null) {
            return properties.getProperty(key);
        } else {
            return SdkCore.getProperty(appId, key, null);
        }
    }

    @Override
    public void onMessage(String res) {
        new Handler(Looper.getMainLooper())
                .post(new Runnable() {
                    @Override
                    public void run() {
                        onReady();
                    }
                });
    }

    public String getString(String key, String value) {
        if (properties != null) {
            return properties.getProperty(key, value);
        } else {
            return SdkCore.getProperty(appId, key, value);
        }
    }

    @Deprecated
    public void onReady() {
    }
}
