/*
 * Receives an OkHttpClient.Builder through onBuild, letting implementers adjust its settings.
 */
package app.net;

import okhttp3.OkHttpClient;

public interface TimingListener {
    void onBuild(OkHttpClient.Builder builder);
}
