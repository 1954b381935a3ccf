/*
 * Forwards every Bundle passed to log on to MessageSender.send, always with the same fixed numeric
 * identifier.
 */
package app.devicestatus;

import android.os.Bundle;

import app.cache5.MessageSender;

public final class AnalyticsBundleLogger implements BundleListener {
    @Override
    public void log(Bundle bundle) {
        MessageSender.send(67247477, bundle);
    }

}
