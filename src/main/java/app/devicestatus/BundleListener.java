package app.devicestatus;

import android.os.Bundle;

/**
 * Receives one event bundle per call. check() builds a new bundle for each event.
 */
public interface BundleListener {

    /**
     * 处理bundle日志
     *
     * @param bundle 传入的bundle信息
     */
    public void log(Bundle bundle);
}
