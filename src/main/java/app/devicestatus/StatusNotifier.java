/*
 * Holds a three-state device status, null until first set, and pushes it to StatusCallback
 * listeners on the main thread. setStatus accepts only a first value or a change from false to
 * true. It saves the value under "us" in "dmsv_sp", and on true it fires the completion listener
 * and drops all listeners. loadStatus restores a saved value and returns true while no saved true
 * exists.
 */
package app.devicestatus;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import app.monitor.StatusCallback;

public final class StatusNotifier {

    public final List<StatusCallback> listeners = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());

    public volatile Boolean status = null;

    public final void notifyCallback(final StatusCallback callback, final boolean st) {
        // Calls directly on the main thread and otherwise posts to the main-looper handler, so
        // callbacks always run there.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            callback.onStateChanged(st);
        } else {
            handler.post(() -> callback.onStateChanged(st));
        }
    }

    /**
     * 设置设备状态（同步）
     * @param context  上下文
     * @param st 设备状态
     * @param listener 完成回调监听器
     */
    public final void setStatus(final Context context, final boolean st, CompletionListener listener) {
        synchronized (StatusNotifier.this) {
            // Once true is stored, it stays: false then true updates the status, but true then
            // false is ignored.
            if (status == null || (!status && st)) {
                status = st;
                for (final StatusCallback callback : listeners) {
                    notifyCallback(callback, status);
                }
                if (status) {
                    listener.onComplete();
                    listeners.clear();
                }
                SharedPreferences sp = context.getSharedPreferences("dmsv_sp", Context.MODE_PRIVATE);
                sp.edit().putBoolean("us", status).apply();
            }
        }
    }


    /**
     * 同步加载设备状态(同步)
     *
     * @param context 上下文
     * @return 未保存状态或状态为 false 时返回 true
     */
    public final boolean loadStatus(final Context context) {
        SharedPreferences sp = context.getSharedPreferences("dmsv_sp", Context.MODE_PRIVATE);
        final boolean keyExist = sp.contains("us") ;
        if (keyExist) {
            synchronized (StatusNotifier.this) {
                status = sp.getBoolean("us", false);
                for (final StatusCallback callback : listeners) {
                    notifyCallback(callback,status);
                }
                // A loaded false still notifies the listeners but keeps them registered for a
                // later true.
                if (status) {
                    listeners.clear();
                    return false;
                }
            }
        }
        return true;
    }


    public interface CompletionListener {
        void onComplete();
    }

}
