package app.about;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import app.StringDecoder;

/**
 * Receives the local state broadcast and passes its boolean extra to {@link #onStateChanged(boolean)}.
 */
public abstract class ScreenReceiver extends BroadcastReceiver {
    public static final String ACTION = StringDecoder.decode("");
    public static final String EXTRA_STATE = StringDecoder.decode("");
    public static final Registrar Companion = new Registrar(null);

    public abstract void onStateChanged(boolean on);

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(intent, StringDecoder.decode(""));
        if (Intrinsics.areEqual(intent.getAction(), ACTION)) onStateChanged(intent.getBooleanExtra(EXTRA_STATE, false));
    }

    /**
     * Registers, unregisters and sends the local state broadcast.
     */
    public static final class Registrar {
        public Registrar() {}

        public Registrar(DefaultConstructorMarker marker) {
            this();
        }

        public final void register(android.content.Context context, ScreenReceiver receiver) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(receiver, StringDecoder.decode(""));

            android.content.IntentFilter filter = new android.content.IntentFilter(StringDecoder.decode(""));
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);
        }

        public final void unregister(android.content.Context context, BroadcastReceiver receiver) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(receiver, StringDecoder.decode(""));

            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
        }

        public final void sendState(android.content.Context context, boolean on) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));

            android.content.Intent intent = new android.content.Intent(StringDecoder.decode(""));
            intent.putExtra(StringDecoder.decode(""), on);

            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }
}
