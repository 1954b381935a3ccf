/*
 * Keeps SDK configuration and runtime parameters in one shared, thread-safe map keyed by string.
 * The typed put methods skip null keys, and most also skip null values, because ConcurrentHashMap
 * rejects both. The typed getters cast the stored object back and return a default when the key is
 * null or absent. The current ConfigBean and LogBean sit under fixed keys, and their getters
 * return a freshly built object, which is not stored, when none has been set.
 */
package com.cmic.gen.sdk;

import com.cmic.gen.sdk.config.ConfigBean;
import com.cmic.gen.sdk.log.LogBean;
import com.cmic.gen.sdk.utils.Logger;

import java.util.concurrent.ConcurrentHashMap;

/**
 *  配置信息、参数通通存储在里面
 */
public class ConfigStore {

    /**
     * Public, so callers can also write to it directly, bypassing the null checks in the put
     * methods.
     */
    public ConcurrentHashMap<String, Object> data;

    public ConfigStore(int initialCapacity) {
        data = new ConcurrentHashMap<>(initialCapacity);
    }

    public LogBean getLogBean() {
        LogBean logBean = (LogBean) data.get("logBean");
        // The fallback LogBean is not put into the map, so changes made to it are lost unless
        // setLogBean is called with it.
        return logBean != null ? logBean : new LogBean();
    }

    public void setConfig(ConfigBean configBean) {
        if (configBean != null) {
            data.put("current_config", configBean);
        }
    }

    public void setLogBean(LogBean logBean) {
        if (logBean != null) {
            data.put("logBean", logBean);
        }
    }

    public void putInt(String flag, int val) {
        if (flag != null) {
            data.put(flag, val);
        }
    }

    public void putLong(String flag, long val) {
        if (flag != null) {
            data.put(flag, val);
        }
    }

    public void putString(String flag, String val) {
        if (flag != null && val != null) {
            data.put(flag, val);
        }
    }

    public void putBoolean(String flag, boolean val) {
        if (flag != null) {
            data.put(flag, val);
        }
    }

    public void putBytes(String flag, byte[] val) {
        if (flag != null && val != null) {
            data.put(flag, val);
        }
    }

    public byte[] getBytes(String flag) {
        // Returns the stored array itself, with no copy, or null when the key is missing.
        return flag != null ? (byte[]) data.get(flag) : null;
    }

    public int getInt(String flag, int defVal) {
        // Unboxing cast: a key must be read with the getter that matches the put that stored it.
        // For example, a value stored by putInt and read through getLong throws a
        // ClassCastException, because the stored object is an Integer, not a Long.
        return flag != null && data.containsKey(flag) ? (int) data.get(flag) : defVal;
    }

    public long getLong(String flag, long defVal) {
        return flag != null && data.containsKey(flag) ? (long) data.get(flag) : defVal;
    }

    public ConfigBean getConfig() {
        ConfigBean configBean = (ConfigBean) data.get("current_config");
        if (configBean != null) {
            return configBean;
        }
        // Each call without a stored config logs this and builds a new default ConfigBean.
        Logger.log("UmcConfigBean为空", "请核查");
        return new ConfigBean.Builder().build();
    }

    public String getString(String flag) {
        return getString(flag, "");
    }

    public String getString(String flag, String defVal) {
        return flag != null && data.containsKey(flag) ? (String) data.get(flag) : defVal;
    }

    public boolean getBoolean(String flag, boolean defVal) {
        return flag != null && data.containsKey(flag) ? (boolean) data.get(flag) : defVal;
    }

    public int getInt(String flag) {
        return getInt(flag, 0);
    }
}
