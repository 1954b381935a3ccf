package app.net;

import bootstrap.AppInfo2;

/**
 * Receives the HttpClientBuilder itself, so implementations can change it while it is built.
 */
public interface TimingListener {
    void onBuild(AppInfo2.HttpClientBuilder builder);
}
