/*
 * Wraps one SharedPreferences file: put and remove stage changes on a single lazily created
 * editor, commit writes them with a timestamp under key t unless disabled, and getString reads
 * with an empty default. With a null context nothing is read or written and commit reports true.
 */
package deviceid.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.mobile.securitysdk.deviceid.util.StringUtil;

/**
 * SharedPreferences存储器的实现。
 */
public class SpStore {
    public String spName = "";
    public SharedPreferences sharedPreferences = null;
    public SharedPreferences.Editor sharedEditor = null;
    public Context appContext = null;
    /**
     * When true, commit does not add the t timestamp.
     */
    public boolean skipTimestamp = false;

    /**
     * SpStore 构造函数
     * @param context app上下文
     * @param bization 未使用
     * @param spNameFull SP文件全名
     * @param useInSdk 未使用
     * @param ignoreTimestmp 为 true 时提交不写入时间戳
     */
    public SpStore(Context context, String bization, String spNameFull, boolean useInSdk, boolean ignoreTimestmp) {
        skipTimestamp = ignoreTimestmp;
        spName = spNameFull;
        appContext = context;
        if (context != null) {
            sharedPreferences = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
        }
    }

    public void put(String key, String value) {
        // Key t is reserved for the commit timestamp, so callers cannot overwrite it; empty keys
        // are dropped too.
        if (StringUtil.isEmpty(key) || key.equals("t")) {
            return;
        }
        ensureEditor();
        if (sharedEditor != null) {
            sharedEditor.putString(key, value);
        }
    }

    public String getString(String key) {
        if (sharedPreferences != null) {
            // Missing keys and stored empty values both come back as an empty string, never null.
            String tmpRes = sharedPreferences.getString(key, "");
            if (!StringUtil.isEmpty(tmpRes)) {
                return tmpRes;
            }
        }
        return "";
    }

    public void remove(String key) {
        if (StringUtil.isEmpty(key) || key.equals("t")) {
            return;
        }
        ensureEditor();
        if (sharedEditor != null) {
            sharedEditor.remove(key);
        }
    }

    /**
     * The editor is created once and kept after commit, so later puts and removes reuse it.
     */
    public final void ensureEditor() {
        if (sharedEditor == null && sharedPreferences != null) {
            sharedEditor = sharedPreferences.edit();
        }
    }

    public boolean commit() {
        // Starts true so a commit with nothing staged reports success.
        boolean isCommited = true;
        long ts = System.currentTimeMillis();
        if (sharedEditor != null) {
            if (!skipTimestamp && sharedPreferences != null) {
                // Example: put("k","v") then commit() stores k=v and t set to the current time in
                // milliseconds.
                sharedEditor.putLong("t", ts);
            }
            isCommited = sharedEditor.commit();
        }
        // 提交后重新获取 SharedPreferences 实例
        if (sharedPreferences != null && appContext != null) {
            sharedPreferences = appContext.getSharedPreferences(spName, Context.MODE_PRIVATE);
        }
        return isCommited;
    }
}
